// Stand-in: the ad SDK's obfuscated futures helper (not on Maven Central), called by ads.ExecutionErrorUnwrapper and
// ads.SignalChainBuilder; Guava's Futures does the work.
package com.google.android.gms.internal.ads;

import ads.b51;

import com.google.common.util.concurrent.Futures;

import java.util.List;

public final class gn {
    // A future that has failed with the given throwable.
    public static b51 m(Throwable throwable) {
        return new b51(Futures.immediateFailedFuture(throwable));
    }

    // Combines the given futures; what it builds runs once all of them are done.
    public static jc g(List futures) {
        return new jc(Futures.whenAllComplete(futures));
    }
}
