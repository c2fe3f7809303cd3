// Stand-in: shrinker-outlined helpers that the proto messages' oneof merges call: c(a, b) = (a == b),
// d(n) = n - 1 (the case number from 1 as an index from 0).
package com.dropbox.core;

public final class h_2 {
    private h_2() {
    }

    public static boolean c(int a, int b) {
        return a == b;
    }

    public static int d(int caseNumber) {
        return caseNumber - 1;
    }
}
