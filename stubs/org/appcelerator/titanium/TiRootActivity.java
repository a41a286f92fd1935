// Stand-in for the Titanium SDK's root activity, the app's launcher.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher activity that has its application verify the custom modules.
 */
public class TiRootActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).verifyCustomModules(this);
	}
}
