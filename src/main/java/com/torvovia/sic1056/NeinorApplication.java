/*
 * Starts the app process on the Titanium platform and connects it to its native extension modules.
 * onCreate first installs app info, an asset decryption hook and the asset cache, then runs the
 * base setup. It then builds a V8 runtime, binds each extension's bootstrap class to its
 * JavaScript module id, and hands the runtime to KrollRuntime. After that it records each module's
 * metadata and calls the static startup hooks that two modules expose. Any failure in loading or
 * hooking aborts startup with an unchecked exception, and verifyCustomModules is left empty.
 */
package com.torvovia.sic1056;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Final subclass whose only work is startup wiring; it holds no state beyond what TiApplication
 * provides.
 */
public final class NeinorApplication extends TiApplication {

	/**
	 * Log tag used for every startup failure message below.
	 */
	private static final String TAG = "NeinorApplication";

	@Override
	public void onCreate() {
		// appInfo and the asset crypt hook are set before super.onCreate(), so they are already in
		// place when the base class's own setup runs.
		appInfo = new NeinorAppInfo(this);
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		KrollAssetCache.init(this);
		super.onCreate();
		// Modules are registered on this runtime before it is passed to KrollRuntime.init, so
		// every binding exists by the time the runtime is initialised.
		V8Runtime runtime = new V8Runtime();
		// Catching Throwable also covers ClassNotFoundException and class-loading errors. A
		// RuntimeException is rethrown unchanged and anything else is wrapped, so a missing or
		// broken bootstrap stops startup rather than leaving the module silently unavailable.
		try {
			// The first argument is the id scripts use to require the module, and the class name
			// is resolved by reflection at run time.
			runtime.addExternalModule("ti.identity",
				(Class) Class.forName("ti.identity.TiModuleBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.identity.TiModuleBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		try {
			runtime.addExternalModule("ti.imagefactory",
				(Class) Class.forName("ti.imagefactory.TiModuleBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.imagefactory.TiModuleBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		try {
			runtime.addExternalModule("ti.paint",
				(Class) Class.forName("ti.paint.TiModuleBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.paint.TiModuleBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		try {
			runtime.addExternalModule("av.imageview",
				(Class) Class.forName("av.imageview.TiModuleBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: av.imageview.TiModuleBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		try {
			runtime.addExternalModule("ti.animation",
				(Class) Class.forName("ti.animation.TiModuleBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.animation.TiModuleBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		try {
			runtime.addExternalModule("ti.playservices",
				(Class) Class.forName("ti.playservices.TiModuleBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: ti.playservices.TiModuleBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		try {
			runtime.addExternalModule("com.williamrijksen.onesignal",
				(Class) Class.forName("com.williamrijksen.onesignal.TiModuleBootstrap"));
		} catch (Throwable e) {
			Log.e(TAG, "Failed to add external module: com.williamrijksen.onesignal.TiModuleBootstrap");
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		// KrollRuntime.init runs only after all seven addExternalModule calls have succeeded,
		// because any failure above throws out of onCreate first.
		KrollRuntime.init(this, runtime);
		postAppInfo();
		postOnCreate();
		KrollModuleInfo customModuleInfo;
		// Each KrollModuleInfo adds descriptive metadata (id, version, name, license text) to a
		// static registry in KrollModule. It does not load code, and the same local variable is
		// reused for each module.
		customModuleInfo = new KrollModuleInfo("titanium-identity", "ti.identity", "c3d987a8-8bd4-42cd-a3e4-2a75952d1ea0", "3.1.0", "titanium-identity", "Peter Holm", "Specify your license", "Copyright (c) 2017 by Your Company");
		KrollModule.addCustomModuleInfo(customModuleInfo);
		customModuleInfo = new KrollModuleInfo("imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "5.1.0", "Image Factory", "Mark Dalton", "Apache License, Version 2.0", "Copyright (c) 2013-2021 by Appcelerator,  Inc.");
		KrollModule.addCustomModuleInfo(customModuleInfo);
		customModuleInfo = new KrollModuleInfo("paint", "ti.paint", "de06ebe1-4ab9-44da-85e4-7409b24190eb", "5.0.1", "Provides a paint surface user interface view.", "Tom Keller", "Appcelerator Commercial License", "Copyright (c) 2010-2017 by Axway, Inc.");
		KrollModule.addCustomModuleInfo(customModuleInfo);
		// This module's hook runs before its own metadata is registered at the addCustomModuleInfo
		// call that follows the block, and the same order is used for the second hooked module.
		try {
			// getMethod finds only a public onAppCreate(TiApplication). Invoking it with a null
			// target works only because the method is static, and a non-static one would throw and
			// abort startup.
			Class clazz = Class.forName("av.imageview.ImageViewModule");
			Method onAppCreate = clazz.getMethod("onAppCreate", TiApplication.class);
			onAppCreate.invoke(null, this);
		} catch (Throwable e) {
			Log.e(TAG, "Error invoking: av.imageview.ImageViewModule.onAppCreate()");
			// InvocationTargetException is unwrapped so the exception thrown inside the hook
			// itself is rethrown, not the reflection wrapper. If it has no cause, the wrapper
			// itself is rethrown wrapped.
			if (e instanceof InvocationTargetException && e.getCause() != null) {
				e = e.getCause();
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		customModuleInfo = new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "5.0.1", "av.imageview", "Laura Conti", "MIT", "Copyright (c) 2016-present by Laura Conti");
		KrollModule.addCustomModuleInfo(customModuleInfo);
		customModuleInfo = new KrollModuleInfo("ti.animation", "ti.animation", "0af214dd-5fa0-4cc7-b8c3-268fb78a03d5", "4.0.0", "ti.animation", "Stefan Roth", "Apache 2.0", "Copyright (c) 2016-present by Stefan Roth");
		KrollModule.addCustomModuleInfo(customModuleInfo);
		customModuleInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "18.3.0", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2020 by Axway Appcelerator");
		KrollModule.addCustomModuleInfo(customModuleInfo);
		// Handled the same way as the earlier hook, with the same unwrap-and-rethrow rule applied
		// to failures.
		try {
			Class clazz = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule");
			Method onAppCreate = clazz.getMethod("onAppCreate", TiApplication.class);
			onAppCreate.invoke(null, this);
		} catch (Throwable e) {
			Log.e(TAG, "Error invoking: com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule.onAppCreate()");
			if (e instanceof InvocationTargetException && e.getCause() != null) {
				e = e.getCause();
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		customModuleInfo = new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "67065763-fd5e-4069-a877-6c7fd328f877", "3.0.2", "com.williamrijksen.onesignal", "Daniel Vos", "Specify your license", "Copyright (c) 2018 by Daniel Vos");
		KrollModule.addCustomModuleInfo(customModuleInfo);
	}

	/**
	 * Empty override, so whatever module check the base class would run against the root activity
	 * does not happen here.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
