// Stand-in for the bridge into the native game (the game engine is not rebuilt here): it logs
// what the game would receive.
package com.jalnoren.bbmodule.system.jni;

import android.util.Log;

public class CallNative {

    public static void postNotificationWithKeyAndValue(String key, String subKey, String value) {
        Log.i("CallNative", key + " " + subKey + " " + value);
    }
}
