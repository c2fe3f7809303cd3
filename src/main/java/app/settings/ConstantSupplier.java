/*
 * Singleton supplier whose get returns the current StoreConstants.value, reached through
 * InstanceHolder.INSTANCE.
 */
package app.settings;

import inject.Supplier;

public final class ConstantSupplier implements Supplier {

    public static final class InstanceHolder {
        public static final ConstantSupplier INSTANCE = new ConstantSupplier();
    }

    @Override
    public Object get() {
        return StoreConstants.value;
    }
}
