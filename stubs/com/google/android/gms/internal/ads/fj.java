// Stand-in: the ad SDK's obfuscated function interface (not on Maven Central), given to ads.SignalTasks and called by
// ads.FunctionCallable.
package com.google.android.gms.internal.ads;

public interface fj {
    Object a() throws Exception;
}
