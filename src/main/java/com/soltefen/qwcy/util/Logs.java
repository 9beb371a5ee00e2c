package com.soltefen.qwcy.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * android.util.Log under one tag; the arguments are joined with spaces.
 */
public class Logs {
    private static final String TAG = "qwcy";

    public static void i(Object... msg) {
        Log.i(TAG, join(msg));
    }

    public static void e(Object... msg) {
        Log.e(TAG, join(msg));
    }

    private static String join(Object... msg) {
        return TextUtils.join(" ", msg);
    }
}
