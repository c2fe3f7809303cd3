package app.core;

/**
 * The map that owns SortedMapEntry instances; once made immutable, its entries reject writes.
 */
public class SortedMapImpl {
    public boolean isImmutable;

    public void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }
}
