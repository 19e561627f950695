/*
 * Starts the app's Titanium runtime when the Android process starts. onCreate records the app
 * metadata, installs the AssetCryptImpl asset crypt and builds a V8 runtime. The map and cloud
 * push modules are bound to their bootstrap classes before KrollRuntime is initialized.
 * Descriptive info for those two modules is registered last.
 */
package eu.elrilin.mariasnacks;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.cloudpush.CloudpushBootstrap;
import ti.map.MapBootstrap;

public final class MariaSnacksApplication
extends TiApplication
{
	private static final String TAG = "MariaSnacksApplication";

	@Override
	public void onCreate()
	{
		super.onCreate();
		// appInfo is set before postAppInfo so that the base class has metadata to act on.
		appInfo = new MariaSnacksAppInfo(this);
		postAppInfo();
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime runtime = new V8Runtime();
		// External modules are added before KrollRuntime.init, so the runtime is created with both
		// module ids mapped to their bootstrap classes.
		runtime.addExternalModule("ti.map", MapBootstrap.class);
		runtime.addExternalModule("ti.cloudpush", CloudpushBootstrap.class);
		KrollRuntime.init(this, runtime);
		postOnCreate();
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "2.3.6", "External version of Map module to support new Google Map v2 sdk", "Jane Doe", "Apache Public License v2", "Copyright (c) 2013 by Appcelerator, Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("cloudpush", "ti.cloudpush", "2d542783-c83c-4597-bd61-1073aa16ece2", "3.4.1", "ACS Push notifications for Android", "John Roe, Alex Poe, Sam Loe and Max Moe", "Appcelerator Commercial License", "Copyright (c) 2012-2014 by Appcelerator, Inc."));
	}

	/**
	 * Empty override, so no custom module check runs when the root activity starts.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity tiroot)
	{
	}
}
