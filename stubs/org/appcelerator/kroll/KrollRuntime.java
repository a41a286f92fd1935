// Stand-in for the Titanium SDK's JavaScript runtime.
package org.appcelerator.kroll;

import android.content.Context;

/**
 * The running JavaScript runtime, set once by init.
 */
public abstract class KrollRuntime {

	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime) {
		instance = runtime;
	}

	public static KrollRuntime getInstance() {
		return instance;
	}
}
