/**
 * Stand-in for jenly's LogX (com.king.logx), which no registry here serves: the calls that
 * zxing-lite and camera-scan make, written to android.util.Log under the tag "LogX".
 */
package com.king.logx;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;

public final class LogX {

    private static final String TAG = "LogX";

    private LogX() {
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void w(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void e(Throwable throwable, String message, Object... args) {
        Log.e(TAG, format(message, args), throwable);
    }

    /** message formatted with args (String.format); kept as is, args appended, if it does not fit. */
    private static String format(String message, Object... args) {
        if (message == null || args == null || args.length == 0) {
            return String.valueOf(message);
        }
        try {
            return String.format(message, args);
        } catch (IllegalFormatException e) {
            return message + " " + Arrays.toString(args);
        }
    }
}
