/*
 * Zigzag decoding back to signed values: for example, 3 becomes -2 and 4 becomes 2.
 */
package app.core;

public class ZigZagCodec {
    public static int decodeInt(int input) {
        return (input >>> 1) ^ -(input & 1);
    }

    public static long decodeLong(long input) {
        return (input >>> 1) ^ -(input & 1);
    }
}
