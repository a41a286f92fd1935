// Stand-in for the Titanium SDK's application class, the app's host framework.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

/**
 * Base application whose startup logs the app info that the subclass installs before it.
 */
public abstract class TiApplication extends Application {

	protected ITiAppInfo appInfo;

	@Override
	public void onCreate() {
		super.onCreate();
		// Unlike the SDK's onCreate, this one only logs.
		Log.i("TiApplication", "Starting " + appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getId() + ")");
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	protected void postAppInfo() {
	}

	protected void postOnCreate() {
	}

	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
