package app.settings;

import java.util.Objects;

import inject.Supplier;

/**
 * Singleton supplier, reached through InstanceHolder.INSTANCE, whose get returns
 * StorageLimit.DEFAULT.
 */
public final class StorageLimitSupplier implements Supplier {

    public static final class InstanceHolder {
        public static final StorageLimitSupplier INSTANCE = new StorageLimitSupplier();
    }

    @Override
    public Object get() {
        StorageLimit a = StorageLimit.DEFAULT;
        // Throws NullPointerException with this message if StorageLimit.DEFAULT is null.
        Objects.requireNonNull(a, "Cannot return null from a non-@Nullable @Provides method");
        return a;
    }
}
