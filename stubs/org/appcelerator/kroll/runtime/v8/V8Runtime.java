// Stand-in for the Titanium runtime's V8 runtime: keeps the bootstrap class of each external
// module by its id.
package org.appcelerator.kroll.runtime.v8;

import java.util.HashMap;
import java.util.Map;
import org.appcelerator.kroll.KrollRuntime;

public class V8Runtime extends KrollRuntime
{
	private final Map<String, Class<?>> externalModules = new HashMap<String, Class<?>>();

	public void addExternalModule(String id, Class<?> bootstrap)
	{
		externalModules.put(id, bootstrap);
	}

	public Class<?> getExternalModule(String id)
	{
		return externalModules.get(id);
	}
}
