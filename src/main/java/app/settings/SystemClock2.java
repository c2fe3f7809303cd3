/*
 * A StorageLimit holding two fixed values given at construction. StorageLimit.DEFAULT is one of
 * these, with 10 × 1024 × 1024 = 10485760 bytes of storage and 80 × 1024 = 81920 inline.
 */
package app.settings;

/**
 * The values of a {@link StorageLimit}.
 */
public final class SystemClock2 extends StorageLimit {
    public final long maxStorageBytes;
    public final int maxInlineBytes;

    public SystemClock2(long maxStorageBytes, int maxInlineBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxInlineBytes = maxInlineBytes;
    }

    @Override
    public long getMaxStorageBytes() {
        return maxStorageBytes;
    }

    @Override
    public int getMaxInlineBytes() {
        return maxInlineBytes;
    }
}
