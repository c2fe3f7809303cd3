package app.settings;

/**
 * Limits of the event store: total database size and the largest payload kept inline.
 */
public abstract class StorageLimit {
    public static final StorageLimit DEFAULT = new SystemClock2(10 * 1024 * 1024, 80 * 1024);

    public abstract long getMaxStorageBytes();

    public abstract int getMaxInlineBytes();
}
