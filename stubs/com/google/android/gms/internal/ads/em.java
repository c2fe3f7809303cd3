// Stand-in: the ad SDK's obfuscated async function interface (not on Maven Central), implemented by ads.ExecutionErrorUnwrapper.
package com.google.android.gms.internal.ads;

import ads.ListenableFuture;

public interface em {
    ListenableFuture zza(Object input);
}
