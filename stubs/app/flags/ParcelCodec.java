// Stand-in for Play services' parcel helper (not on Maven Central): the one field read.
package app.flags;

public final class ParcelCodec {
    public static final int version = 0;
}
