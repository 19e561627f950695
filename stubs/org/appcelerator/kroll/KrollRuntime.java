// Stand-in for the Titanium runtime: keeps the runtime the app initialises; there is no
// JavaScript engine here, so running a module only logs it.
package org.appcelerator.kroll;

import android.content.Context;
import org.appcelerator.kroll.common.Log;

public class KrollRuntime
{
	private static final String TAG = "KrollRuntime";

	private static KrollRuntime instance;

	/**
	 * This stub only stores the runtime, unlike Titanium's init, which also starts its thread.
	 */
	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	public void runModule(String source, String filename)
	{
		Log.i(TAG, "Running " + filename + " (" + source.length() + " chars)");
	}
}
