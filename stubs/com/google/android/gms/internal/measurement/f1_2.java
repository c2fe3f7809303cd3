// Stand-in for the obfuscated message-builder base of the measurement SDK (not on Maven Central): the message it holds, i() before a write and f() to build.
package com.google.android.gms.internal.measurement;

public class f1_2 {
    public Object d;

    public f1_2(Object message) {
        this.d = message;
    }

    public void i() {
    }

    public Object f() {
        return d;
    }
}
