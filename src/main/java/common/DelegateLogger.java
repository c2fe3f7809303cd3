package common;

import app.logging.AndroidLogger;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

/**
 * Hands out an {@link AndroidLogger} per name.
 */
public class DelegateLogger implements ILoggerFactory {

    public DelegateLogger(int unused) {
    }

    @Override
    public Logger getLogger(String name) {
        return new AndroidLogger(name);
    }
}
