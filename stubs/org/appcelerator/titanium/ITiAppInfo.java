// Stand-in for the Titanium SDK's app info interface.
package org.appcelerator.titanium;

/**
 * The app's id, name and version.
 */
public interface ITiAppInfo {

	String getId();

	String getName();

	String getVersion();
}
