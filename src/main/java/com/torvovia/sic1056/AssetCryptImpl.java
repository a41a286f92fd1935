/*
 * Answers every encrypted-asset read with null, so no path ever yields content through this hook.
 */
package com.torvovia.sic1056;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Hook for reading a build's encrypted assets. This project holds none and by its rules has no
 * decoder, so every path reads as absent.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {

	@Override
	public String readAsset(String path) {
		return null;
	}
}
