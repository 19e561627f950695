/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Every getter
 * returns a constant, so the constructor ignores its TiApplication argument and the object holds
 * no state. MariaSnacksApplication creates one in onCreate and assigns it to appInfo before
 * starting the runtime.
 */
package eu.elrilin.mariasnacks;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class MariaSnacksAppInfo
implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public MariaSnacksAppInfo(TiApplication app)
	{
	}

	/**
	 * Reports a production deployment as a literal rather than reading it from build settings.
	 */
	@Override
	public String getDeployType()
	{
		return "production";
	}

	@Override
	public String getId()
	{
		return "eu.elrilin.mariasnacks";
	}

	@Override
	public String getName()
	{
		return "Corner Bistro";
	}

	@Override
	public String getVersion()
	{
		// The version is a hard-coded literal, so it must be edited here whenever the app version
		// changes.
		return "3.3";
	}

	@Override
	public String getPublisher()
	{
		return "Example Software Ltd";
	}

	@Override
	public String getUrl()
	{
		return "http://www.publisher.example";
	}

	@Override
	public String getCopyright()
	{
		return "2016 by Example Software Ltd";
	}

	@Override
	public String getDescription()
	{
		return "This application is a mobile restaurant application.";
	}

	@Override
	public String getIcon()
	{
		return "appicon.png";
	}

	@Override
	public boolean isAnalyticsEnabled()
	{
		return true;
	}

	@Override
	public String getGUID()
	{
		return "00000000-0000-0000-0000-000000000000";
	}

	@Override
	public boolean isFullscreen()
	{
		return true;
	}

	@Override
	public String getBuildType() {
		return "";
	}
}
