package com.vivo.mobilead.util;

import android.util.Log;

/** Stand-in for vivo's ad SDK: the switch for the SDK's own log lines. */
public class VOpenLog {

    private static boolean enableLog = true;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void d(String tag, String msg) {
        if (enableLog) {
            Log.d(tag, msg);
        }
    }
}
