// Stand-in: a shrinker-outlined helper that the proto messages' hashCode calls: a(h, 37, n, 53) = (h * 37 + n) * 53.
package com.applovin.exoplayer2.e.j;

public final class e_2 {
    private e_2() {
    }

    public static int a(int hash, int mult1, int field, int mult2) {
        return (hash * mult1 + field) * mult2;
    }
}
