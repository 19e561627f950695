// Stand-in for the Titanium runtime: the application base class, which keeps the running instance
// and its app info.
package org.appcelerator.titanium;

import android.app.Application;

public class TiApplication extends Application
{
	private static TiApplication instance;

	protected ITiAppInfo appInfo;

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	public static TiApplication getInstance()
	{
		return instance;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	// The runtime's own start-up steps: nothing to do in the stand-in.
	protected void postAppInfo()
	{
	}

	protected void postOnCreate()
	{
	}

	// The host's check of the app's custom modules, which the application overrides.
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
