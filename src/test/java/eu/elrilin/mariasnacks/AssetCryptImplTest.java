/*
 * Checks the app's asset crypt through the runtime's readAsset: listed assets come back at their
 * expected lengths, and names that differ by a leading slash or by case come back null.
 */
package eu.elrilin.mariasnacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest
{
	@Test
	public void readsListedAssetsByTheirRanges()
	{
		// Starting the activity lets the app set its crypt first, since the stub's readAsset
		// dereferences it without a check.
		Robolectric.buildActivity(MariaSnacksActivity.class).setup();

		assertEquals(28432, KrollAssetHelper.readAsset("ti.cloud.js").length());
		assertEquals(1040, KrollAssetHelper.readAsset("_app_props_.json").length());
		// Lookup is by the exact listed name, so neither "/app.js" nor "APP.JS" matches "app.js".
		assertNull(KrollAssetHelper.readAsset("/app.js"));
		assertNull(KrollAssetHelper.readAsset("APP.JS"));
	}
}
