/*
 * Serves the app's bundled script and settings files to the Titanium runtime from a single
 * in-memory byte block rather than from separate files. A static initializer builds the block and
 * a table that maps each asset path to an offset and length in it. When the runtime asks for a
 * path, readAsset looks up its range and passes the block and range to a method named
 * filterDataInRange on the framework's TiVerify class, found by reflection. The bytes that come
 * back become the returned string.
 */
package eu.elrilin.mariasnacks;

import android.os.Debug;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/**
 * The runtime calls it through the KrollAssetHelper.AssetCrypt interface. All state is static and
 * read-only after class loading, so every instance shares the same block and table.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * Holds every asset back to back. Each Range indexes into this array directly.
	 */
	private static final byte[] assetsBytes;
	/**
	 * Lookup table from exact asset path to its slice of assetsBytes. Keys are matched as given,
	 * with no trimming or leading-slash handling.
	 */
	private static final Map<String, Range> assets;
	/**
	 * Runs once when the class loads, before any readAsset call can reach the fields.
	 */
	static
	{
		CharBuffer chars = initAssetsBytes();
		// ISO-8859-1 turns each char of value 0 to 255 into exactly one byte, so byte positions
		// here match char positions in the buffer the ranges were laid out against.
		assetsBytes = Charset.forName("ISO-8859-1").encode(chars).array();
		assets = initAssets();
	}
	/**
	 * Returns null when the path is not in the table. Returns an empty string, not null, when the
	 * reflective call fails, because filterDataInRange then yields a zero-length array. The bytes
	 * are decoded with the platform's default charset.
	 */
	@Override
	public String readAsset(String path)
	{
		TiApplication theApp = TiApplication.getInstance();
		// With no application instance the build counts as not production, so the debugger check
		// below is skipped.
		boolean inProduction = theApp != null && "production".equals(theApp.getAppInfo().getDeployType());
		// A production build refuses to serve assets while a debugger is attached
		if (inProduction && Debug.isDebuggerConnected()) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			// Ends the whole process with status 1 instead of returning, so the caller never gets
			// a result.
			System.exit(1);
		}
		Range r = assets.get(path);
		return r == null ? null : new String(filterDataInRange(assetsBytes, r.offset, r.length));
	}
	/**
	 * The class is looked up by name on each call, and the method is matched on the exact
	 * signature (byte[], int, int). It is static, so it is invoked with a null receiver.
	 */
	private static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		try {
			Class<?> cls = Class.forName("org.appcelerator.titanium.TiVerify");
			java.lang.reflect.Method m = cls.getMethod("filterDataInRange", data.getClass(), int.class, int.class);
			return (byte[]) m.invoke(null, data, offset, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);	
		}
		// Reached only after a caught failure. Callers get a zero-length array instead of an
		// exception.
		return new byte[0];
	}
	/**
	 * A slice of assetsBytes: the start index and the number of bytes that belong to one asset.
	 */
	private static class Range {
		int offset, length;
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
	/**
	 * Ranges are laid end to end with no gaps. Each offset equals the previous offset plus the
	 * previous length. For example, app.js covers 0 + 7568, so the next entry starts at 7568. The
	 * following one starts at 7568 + 6656 = 14224. If a length changes, every later offset must
	 * shift by the same amount.
	 */
	private static Map<String, Range> initAssets()
	{
		Map<String, Range> m = new HashMap<String, Range>();
		// Sizes such as 7568, 176 and 16 are all multiples of 16.
		m.put("app.js", new Range(0, 7568));
		m.put("settings/Android/globals.js", new Range(7568, 6656));
		m.put("settings/common/config.js", new Range(14224, 176));
		m.put("settings/iPad/globals.js", new Range(14400, 16));
		m.put("settings/iPhone/globals.js", new Range(14416, 6448));
		m.put("src/common/events/demoLogin.js", new Range(20864, 8512));
		m.put("src/common/events/postLoad.js", new Range(29376, 16));
		m.put("src/common/events/preLoad.js", new Range(29392, 2704));
		m.put("src/common/init.js", new Range(32096, 16));
		m.put("src/common/language/croatian.js", new Range(32112, 5552));
		m.put("src/common/language/english.js", new Range(37664, 5312));
		m.put("src/common/language/greek.js", new Range(42976, 9280));
		m.put("src/common/lib/Android/navbar.js", new Range(52256, 1440));
		m.put("src/common/lib/Android/popup.js", new Range(53696, 1968));
		m.put("src/common/lib/Android/toolbar.js", new Range(55664, 13568));
		m.put("src/common/lib/common/array.js", new Range(69232, 96));
		m.put("src/common/lib/common/cache.js", new Range(69328, 432));
		m.put("src/common/lib/common/coupon.js", new Range(69760, 512));
		m.put("src/common/lib/common/gps.js", new Range(70272, 240));
		m.put("src/common/lib/common/osCheck.js", new Range(70512, 176));
		m.put("src/common/lib/common/sha1.js", new Range(70688, 208));
		m.put("src/common/lib/common/string.js", new Range(70896, 2304));
		m.put("src/common/lib/common/table.js", new Range(73200, 784));
		m.put("src/common/lib/common/unit.js", new Range(73984, 192));
		m.put("src/common/lib/iOS/popup.js", new Range(74176, 1648));
		m.put("src/common/lib/iOS/toolbar.js", new Range(75824, 13664));
		m.put("src/common/lib/notUsed/cache.js", new Range(89488, 432));
		m.put("src/common/lib/notUsed/media.js", new Range(89920, 352));
		m.put("src/common/lib/notUsed/mediaAndroid.js", new Range(90272, 976));
		m.put("src/common/lib/notUsed/pullToRefresh.js", new Range(91248, 2496));
		m.put("src/common/ui/loaders.js", new Range(93744, 1648));
		m.put("src/common/vars/config.js", new Range(95392, 1168));
		m.put("src/common/vars/version.js", new Range(96560, 112));
		m.put("src/controllers/about.js", new Range(96672, 656));
		m.put("src/controllers/branchesShow.js", new Range(97328, 5280));
		m.put("src/controllers/contact.js", new Range(102608, 5248));
		m.put("src/controllers/contactMap.js", new Range(107856, 992));
		m.put("src/controllers/customerDetails.js", new Range(108848, 3632));
		m.put("src/controllers/default.js", new Range(112480, 32336));
		m.put("src/controllers/details.js", new Range(144816, 2976));
		m.put("src/controllers/dineInDetails.js", new Range(147792, 3664));
		m.put("src/controllers/edit.js", new Range(151456, 1840));
		m.put("src/controllers/feedback.js", new Range(153296, 5232));
		m.put("src/controllers/item.js", new Range(158528, 1664));
		m.put("src/controllers/items.js", new Range(160192, 5392));
		m.put("src/controllers/itemsCompact.js", new Range(165584, 5152));
		m.put("src/controllers/menu.js", new Range(170736, 5232));
		m.put("src/controllers/menuTiles.js", new Range(175968, 5248));
		m.put("src/controllers/order.js", new Range(181216, 1968));
		m.put("src/controllers/orders.js", new Range(183184, 1440));
		m.put("src/controllers/ordersPay.js", new Range(184624, 1584));
		m.put("src/controllers/ordersShow.js", new Range(186208, 1824));
		m.put("src/controllers/profile.js", new Range(188032, 2320));
		m.put("src/controllers/setOrder.js", new Range(190352, 1840));
		m.put("src/controllers/takeAwayDetails.js", new Range(192192, 3680));
		m.put("src/models/cache.js", new Range(195872, 1200));
		m.put("src/models/contact.js", new Range(197072, 1120));
		m.put("src/models/coupon.js", new Range(198192, 1376));
		m.put("src/models/feedback.js", new Range(199568, 1328));
		m.put("src/models/order.js", new Range(200896, 5728));
		m.put("src/models/payment.js", new Range(206624, 2064));
		m.put("src/models/profile.js", new Range(208688, 2272));
		m.put("src/models/validation.js", new Range(210960, 496));
		m.put("src/views/Android/about.js", new Range(211456, 2672));
		m.put("src/views/Android/branchesShow.js", new Range(214128, 26400));
		m.put("src/views/Android/contact.js", new Range(240528, 4544));
		m.put("src/views/Android/contactMap.js", new Range(245072, 1440));
		m.put("src/views/Android/customerDetails.js", new Range(246512, 14256));
		m.put("src/views/Android/details.js", new Range(260768, 22080));
		m.put("src/views/Android/dineInDetails.js", new Range(282848, 11568));
		m.put("src/views/Android/edit.js", new Range(294416, 20032));
		m.put("src/views/Android/feedback.js", new Range(314448, 7456));
		m.put("src/views/Android/item.js", new Range(321904, 20464));
		m.put("src/views/Android/items.js", new Range(342368, 10784));
		m.put("src/views/Android/itemsCompact.js", new Range(353152, 8336));
		m.put("src/views/Android/menu.js", new Range(361488, 2368));
		m.put("src/views/Android/menuTiles.js", new Range(363856, 2000));
		m.put("src/views/Android/order.js", new Range(365856, 20976));
		m.put("src/views/Android/orders.js", new Range(386832, 9968));
		m.put("src/views/Android/ordersPay.js", new Range(396800, 3984));
		m.put("src/views/Android/ordersShow.js", new Range(400784, 12832));
		m.put("src/views/Android/profile.js", new Range(413616, 1248));
		m.put("src/views/Android/setOrder.js", new Range(414864, 6928));
		m.put("src/views/Android/takeAwayDetails.js", new Range(421792, 8752));
		m.put("src/views/iPhone/about.js", new Range(430544, 2784));
		m.put("src/views/iPhone/branchesShow.js", new Range(433328, 26400));
		m.put("src/views/iPhone/contact.js", new Range(459728, 4176));
		m.put("src/views/iPhone/contactMap.js", new Range(463904, 1264));
		m.put("src/views/iPhone/customerDetails.js", new Range(465168, 13808));
		m.put("src/views/iPhone/details.js", new Range(478976, 20144));
		m.put("src/views/iPhone/dineInDetails.js", new Range(499120, 11152));
		m.put("src/views/iPhone/edit.js", new Range(510272, 17584));
		m.put("src/views/iPhone/feedback.js", new Range(527856, 7136));
		m.put("src/views/iPhone/item.js", new Range(534992, 18464));
		m.put("src/views/iPhone/items.js", new Range(553456, 10576));
		m.put("src/views/iPhone/itemsCompact.js", new Range(564032, 7744));
		m.put("src/views/iPhone/menu.js", new Range(571776, 4800));
		m.put("src/views/iPhone/menuTiles.js", new Range(576576, 4032));
		m.put("src/views/iPhone/order.js", new Range(580608, 19520));
		m.put("src/views/iPhone/orders.js", new Range(600128, 12256));
		m.put("src/views/iPhone/ordersPay.js", new Range(612384, 3968));
		m.put("src/views/iPhone/ordersShow.js", new Range(616352, 11776));
		m.put("src/views/iPhone/profile.js", new Range(628128, 1552));
		m.put("src/views/iPhone/setOrder.js", new Range(629680, 6592));
		m.put("src/views/iPhone/takeAwayDetails.js", new Range(636272, 8496));
		m.put("ti.cloud.js", new Range(644768, 28432));
		// The last range ends at 673200 + 1040 = 674240, which is exactly the buffer size
		// allocated below. This keeps every slice inside the array.
		m.put("_app_props_.json", new Range(673200, 1040));
		// Wrapped as unmodifiable, so readAsset cannot add or change entries. Any attempt to
		// modify the map throws UnsupportedOperationException.
		return Collections.unmodifiableMap(m);
	}

	// A blank (all-zero) placeholder for the app's encrypted asset data, as long as the ranges need.
	private static CharBuffer initAssetsBytes()
	{
		// The capacity must equal the end of the last range, currently 674240. If the table grows
		// past this size, the slices near the end will run beyond the array.
		return CharBuffer.allocate(674240);
	}
}
