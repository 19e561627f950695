/*
 * Starts the launch activity under Robolectric and checks what the application set up on the way.
 * The running TiApplication must be this app, with app info whose id is the package name. The V8
 * runtime must know the bootstrap classes of ti.map and ti.cloudpush, both custom modules must
 * have registered info, and app.js must have reached the runtime. A second test checks that the
 * package requests the C2D_MESSAGE and MAPS_RECEIVE permissions and that the app's Manifest
 * constants equal those of ti.modules.titanium.ui.
 */
package eu.elrilin.mariasnacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import java.util.Arrays;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MariaSnacksApplicationTest
{
	@Test
	public void startsTheAppAndRunsAppJs()
	{
		Robolectric.buildActivity(MariaSnacksActivity.class).setup();

		TiApplication app = TiApplication.getInstance();
		assertTrue(app instanceof MariaSnacksApplication);
		// Robolectric builds the manifest's application class, and TiApplication.onCreate stores
		// that object as the instance, so both references are one object.
		assertSame(RuntimeEnvironment.getApplication(), app);
		assertEquals(app.getPackageName(), app.getAppInfo().getId());
		// The cast holds only if the application initialised KrollRuntime with a V8Runtime; any
		// other runtime throws ClassCastException here.
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertSame(ti.map.MapBootstrap.class, runtime.getExternalModule("ti.map"));
		assertSame(ti.cloudpush.CloudpushBootstrap.class, runtime.getExternalModule("ti.cloudpush"));
		assertEquals("ti.map", KrollModule.getCustomModuleInfo("ti.map").getId());
		assertEquals("ti.cloudpush", KrollModule.getCustomModuleInfo("ti.cloudpush").getId());
		// The launch screen read app.js through AssetCryptImpl, as long as its range.
		assertEquals("Running app.js (7568 chars)", ShadowLog.getLogsForTag("KrollRuntime").get(0).msg);
	}

	@Test
	public void requestsTheAppsPermissions() throws Exception
	{
		Robolectric.buildActivity(MariaSnacksActivity.class).setup();

		String[] permissions = { Manifest.permission.C2D_MESSAGE, Manifest.permission.MAPS_RECEIVE };
		// GET_PERMISSIONS is needed to fill requestedPermissions; without it the array stays null
		// and Arrays.asList throws.
		PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
			.getPackageInfo("eu.elrilin.mariasnacks", PackageManager.GET_PERMISSIONS);
		assertTrue(Arrays.asList(info.requestedPermissions).containsAll(Arrays.asList(permissions)));
		// Both Manifest classes must spell the permissions as the same strings, in this order.
		assertArrayEquals(permissions, new String[] {
			ti.modules.titanium.ui.Manifest.permission.C2D_MESSAGE,
			ti.modules.titanium.ui.Manifest.permission.MAPS_RECEIVE });
	}
}
