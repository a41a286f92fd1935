// Stand-in for the Titanium SDK's module base class.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the custom modules' info in the order it is registered.
 */
public class KrollModule {

	private static final List<KrollModuleInfo> customModuleInfoList = new ArrayList<>();

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModuleInfoList.add(info);
	}

	public static List<KrollModuleInfo> getCustomModuleInfoList() {
		return customModuleInfoList;
	}
}
