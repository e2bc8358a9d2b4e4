/*
 * Debounces repeated clicks per call site by keying the last call time on the caller's file name
 * plus line number.
 */
package com.lib.ads.utils;

import java.util.HashMap;
import java.util.Map;

public class CheckDoubleClick {
	public static Map<String, Long> lastClickTimes = new HashMap<String, Long>();
	public static boolean isFastDoubleClick() {
		if (lastClickTimes.size() > 1000) {
			lastClickTimes.clear();
		}
		StackTraceElement caller = (new Throwable()).getStackTrace()[1];
		String key = caller.getFileName();
		key += caller.getLineNumber();
		Long lastTime = lastClickTimes.get(key);
		long currTime = System.currentTimeMillis();
		lastTime = lastTime == null ? 0 : lastTime;
		lastClickTimes.put(key, currTime);
		long interval = currTime - lastTime;
		// A call 300 ms after the last one from the same site gives true; a first call, timed from
		// 0, gives false.
		return 0 < interval && interval < 500;
	}

}
