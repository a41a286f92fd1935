// Stand-in for the Titanium SDK's V8 runtime; no JavaScript engine runs here.
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

/**
 * Runtime that keeps each external module's bootstrap class under its name, in order.
 */
public class V8Runtime extends KrollRuntime {

	private final Map<String, Class<?>> externalModules = new LinkedHashMap<>();

	public void addExternalModule(String name, Class<?> bootstrap) {
		externalModules.put(name, bootstrap);
	}

	public Map<String, Class<?>> getExternalModules() {
		return externalModules;
	}
}
