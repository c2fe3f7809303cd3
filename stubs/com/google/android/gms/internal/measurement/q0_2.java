// Stand-in for an obfuscated entry message of the measurement SDK (not on Maven Central): a type only.
package com.google.android.gms.internal.measurement;

public class q0_2 {
}
