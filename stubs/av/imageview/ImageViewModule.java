// Stand-in for the av.imageview native module.
package av.imageview;

import org.appcelerator.titanium.TiApplication;

/**
 * The module whose startup hook the application calls; the stand-in has nothing to set up.
 */
public final class ImageViewModule {

	public static void onAppCreate(TiApplication app) {
	}
}
