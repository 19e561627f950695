// Stand-in for the Titanium runtime: its log, handed on to android.util.Log.
package org.appcelerator.kroll.common;

public class Log
{
	public static int i(String tag, String msg)
	{
		return android.util.Log.i(tag, msg);
	}

	public static int e(String tag, String msg)
	{
		return android.util.Log.e(tag, msg);
	}

	public static int e(String tag, String msg, Throwable t)
	{
		return android.util.Log.e(tag, msg, t);
	}
}
