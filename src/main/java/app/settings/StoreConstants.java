package app.settings;

/**
 * The version of the event store's schema.
 */
public final class StoreConstants {
    public static final Integer value = 1;
}
