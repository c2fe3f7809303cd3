package app.core;

import java.io.File;

/**
 * Flag overrides: the overrides file, or the overrides read from it.
 */
public final class FileOverrides extends OptionalValue {
    public final Object value;

    public FileOverrides(File file) {
        this.value = file;
    }

    public FileOverrides(OverrideMap overrides) {
        this.value = overrides;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }
}
