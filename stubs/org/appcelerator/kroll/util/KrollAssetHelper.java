// Stand-in for the Titanium SDK's asset reader.
package org.appcelerator.kroll.util;

/**
 * Reads the app's assets through the installed asset crypt.
 */
public final class KrollAssetHelper {

	/**
	 * Reads an asset that the build encrypted.
	 */
	public interface AssetCrypt {

		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}

	public static String readAsset(String path) {
		// Unlike the SDK, no fallback to plain assets.
		return assetCrypt.readAsset(path);
	}
}
