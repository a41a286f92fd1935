// Stand-in for the com.williamrijksen.onesignal native module.
package com.williamrijksen.onesignal;

import org.appcelerator.titanium.TiApplication;

/**
 * The module whose startup hook the application calls; the stand-in has nothing to set up.
 */
public final class ComWilliamrijksenOnesignalModule {

	public static void onAppCreate(TiApplication app) {
	}
}
