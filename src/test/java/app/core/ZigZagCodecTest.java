/*
 * Encodes each value inline as (v << 1) ^ (v >> width-1) and expects ZigZagCodec to decode it
 * back, extremes included; -1 encodes to 1, 1 to 2.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ZigZagCodecTest {
    @Test
    public void decodesZigZagEncodedValues() {
        for (int v : new int[] {0, -1, 1, -2, Integer.MAX_VALUE, Integer.MIN_VALUE}) {
            assertEquals(v, ZigZagCodec.decodeInt((v << 1) ^ (v >> 31)));
        }
        for (long v : new long[] {0, -1, 1, Long.MAX_VALUE, Long.MIN_VALUE}) {
            assertEquals(v, ZigZagCodec.decodeLong((v << 1) ^ (v >> 63)));
        }
    }
}
