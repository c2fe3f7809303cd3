/*
 * Holds one shared LoggerBase whose delegate factory is a DelegateLogger built with 13, along with
 * a version string and that logger's class name.
 */
package app.logging;

import common.DelegateLogger;

import org.slf4j.ILoggerFactory;

public class LoggerBase {
    // ------------------------------------------------------------
    // 1) State
    // ------------------------------------------------------------

    public static final LoggerBase instance = new LoggerBase();

    public static String version = "1.6.99";
    public static final String loggerClassName = DelegateLogger.class.getName();
    public final ILoggerFactory delegate = new DelegateLogger(13);
}
