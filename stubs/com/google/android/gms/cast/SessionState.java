// Stand-in for the Cast framework (not on Maven Central): a type only.
package com.google.android.gms.cast;

public class SessionState {
}
