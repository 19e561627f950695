// Stand-in for the Titanium runtime: reads the app's assets through the crypt the app sets.
package org.appcelerator.kroll.util;

public class KrollAssetHelper
{
	public interface AssetCrypt
	{
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt)
	{
		assetCrypt = crypt;
	}

	public static String readAsset(String path)
	{
		// Unlike Titanium, there is no fallback to plain asset files.
		return assetCrypt.readAsset(path);
	}
}
