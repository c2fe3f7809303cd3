// Stand-in for the Cast framework (not on Maven Central): the analytics event it logs.
package com.google.android.gms.internal.cast;

public enum i_2 {
    CAST_CONTEXT
}
