/*
 * Thin wrappers over Log: errors and info traces go under the tag jalnoren unless a tag is given.
 */
package com.jalnoren.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "jalnoren";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /** A trace of what the app does. */
    public static void t(String msg) {
        // Logged at info level; the tests read these lines back.
        Log.i(TAG, msg);
    }
}
