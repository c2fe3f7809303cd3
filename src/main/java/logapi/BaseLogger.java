package logapi;

import org.slf4j.helpers.MarkerIgnoringBase;

/**
 * An slf4j logger whose name is its Android log tag.
 */
public abstract class BaseLogger extends MarkerIgnoringBase {
    public String tag;

    @Override
    public String getName() {
        return tag;
    }
}
