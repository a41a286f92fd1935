/*
 * Robolectric starts the manifest's app class before each test. The first test inspects what that
 * startup installed: the app info, the asset crypt, the V8 bootstraps and the module infos, all in
 * one module order. It then launches the root activity so that the activity's module check runs.
 * The second test shadows one module's startup hook so that it throws, and expects onCreate to
 * pass that error on.
 */
package com.torvovia.sic1056;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import av.imageview.ImageViewModule;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Starts the app from its manifest, as Android does, and checks what its startup installed.
 */
@RunWith(RobolectricTestRunner.class)
public class NeinorApplicationTest {

	/**
	 * Both registries are compared with this list as ordered lists, so any change to the module
	 * order at startup fails the test.
	 */
	private static final List<String> MODULES = List.of("ti.identity", "ti.imagefactory", "ti.paint",
		"av.imageview", "ti.animation", "ti.playservices", "com.williamrijksen.onesignal");

	@Test
	public void startInstallsAppInfoCryptAndModulesInOrder() {
		ITiAppInfo info = ((TiApplication) RuntimeEnvironment.getApplication()).getAppInfo();
		assertEquals("com.torvovia.sic1056", info.getId());
		assertEquals("Neinor", info.getName());
		assertEquals("1.0", info.getVersion());
		// The app's crypt returns null for every path, so even the entry script reads as absent.
		assertNull(KrollAssetHelper.readAsset("Resources/app.js"));

		Map<String, Class<?>> bootstraps = ((V8Runtime) KrollRuntime.getInstance()).getExternalModules();
		// The keys come back in registration order, so this checks the order as well as the names.
		assertEquals(MODULES, new ArrayList<>(bootstraps.keySet()));
		for (String module : MODULES) {
			assertEquals(module + ".TiModuleBootstrap", bootstraps.get(module).getName());
		}
		// The list is static and keeps earlier starts of the same run, so only the last seven count.
		List<KrollModuleInfo> infos = KrollModule.getCustomModuleInfoList();
		List<String> ids = new ArrayList<>();
		// With two starts in one run, the list holds 14 entries and subList(7, 14) picks the
		// second start's seven.
		for (KrollModuleInfo moduleInfo : infos.subList(infos.size() - MODULES.size(), infos.size())) {
			ids.add(moduleInfo.getId());
		}
		assertEquals(MODULES, ids);
		// setup runs onCreate, which calls verifyCustomModules; the test fails only if that
		// throws.
		Robolectric.buildActivity(TiRootActivity.class).setup();
	}

	@Test
	@Config(instrumentedPackages = "av.imageview", shadows = FailingHook.class)
	public void failingHookStopsStartWithItsOwnError() {
		FailingHook.failing = true;
		try {
			// instrumentedPackages lets Robolectric apply the shadow to av.imageview. The flag is
			// reset in finally so that later tests in the same run see a working hook.
			assertThrows(IllegalStateException.class, RuntimeEnvironment.getApplication()::onCreate);
		} finally {
			FailingHook.failing = false;
		}
	}

	/**
	 * Makes av.imageview's startup hook fail once the app has started.
	 */
	@Implements(ImageViewModule.class)
	public static class FailingHook {

		static boolean failing;

		@Implementation
		public static void onAppCreate(TiApplication app) {
			if (failing) {
				throw new IllegalStateException();
			}
		}
	}
}
