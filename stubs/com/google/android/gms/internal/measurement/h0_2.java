// Stand-in for an obfuscated item message of the measurement SDK (not on Maven Central): a type only.
package com.google.android.gms.internal.measurement;

public class h0_2 {
}
