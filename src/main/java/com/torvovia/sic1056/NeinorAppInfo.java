/*
 * Reports the running package's id, label and version name by asking Android's package manager on
 * each call, so the values follow the installed manifest.
 */
package com.torvovia.sic1056;

import android.content.pm.PackageManager;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * The app's id, name and version, read from its own package so that only the manifest holds them.
 */
public final class NeinorAppInfo implements ITiAppInfo {

	private final TiApplication app;

	public NeinorAppInfo(TiApplication app) {
		this.app = app;
	}

	@Override
	public String getId() {
		return app.getPackageName();
	}

	@Override
	public String getName() {
		return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
	}

	@Override
	public String getVersion() {
		try {
			return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// The interface declares no checked exception, so a failed lookup of the app's own
			// package is rethrown unchecked.
			throw new IllegalStateException(e);
		}
	}
}
