// Stand-in for SafeDK's logger (an ad-SDK monitor that instruments calls): logs nothing.
package com.safedk.android.utils;

public final class Logger {

    public static void d(String message) {
    }
}
