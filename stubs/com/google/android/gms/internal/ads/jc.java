// Stand-in: the ad SDK's obfuscated future combiner (not on Maven Central), made by gn.g for ads.SignalChainBuilder;
// Guava's FutureCombiner does the work.
package com.google.android.gms.internal.ads;

import ads.b51;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class jc {
    private final Futures.FutureCombiner combiner;

    jc(Futures.FutureCombiner combiner) {
        this.combiner = combiner;
    }

    // The callable's result, once all the combined futures are done, run on the executor.
    public b51 b(Callable callable, Executor executor) {
        return new b51(combiner.call(callable, executor));
    }
}
