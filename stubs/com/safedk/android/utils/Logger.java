// Stand-in for SafeDK's instrumentation logger (com.safedk.android.utils.Logger, not served): does nothing.
package com.safedk.android.utils;

public class Logger {
    public static void d(String message) {
    }
}
