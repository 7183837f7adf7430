/*
 * Wrappers around android.util.Log that tag each message with the caller class's simple name and
 * write nothing unless the shared static isDebug flag is true.
 */
package org.zendeto.erpapp.ui.util;

import android.util.Log;

public class LogUtils {
	
	/**
	 * Unset statics start false, so every method here stays silent until some code sets this flag.
	 */
	public static boolean isDebug;
	
	public static void e(Class<?> cl, String msg) {
		if (isDebug) {
			// Appending "" turns a null msg into the text "null" rather than passing null to Log.
			Log.e(cl.getSimpleName(), msg + "");
		}
	}
	
	public static void i(Class<?> cl, String msg) {
		if (isDebug) {
			Log.i(cl.getSimpleName(), msg + "");
		}
	}
	
	public static void d(Class<?> cl, String msg) {
		if (isDebug) {
			Log.d(cl.getSimpleName(), msg + "");
		}
	}
	
	public static void w(Class<?> cl, String msg) {
		if (isDebug) {
			Log.w(cl.getSimpleName(), msg + "");
		}
	}
}
