package app.core;

import androidx.collection.SimpleArrayMap;

/**
 * Flag overrides by package, then by flag name.
 */
public final class OverrideMap {
    public final SimpleArrayMap overrides;

    public OverrideMap(SimpleArrayMap overrides) {
        this.overrides = overrides;
    }
}
