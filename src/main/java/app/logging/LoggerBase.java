package app.logging;

import common.DelegateLogger;

import sink.LogSink;

public class LoggerBase {
    // ------------------------------------------------------------
    // 1) State
    // ------------------------------------------------------------

    public static final LoggerBase instance = new LoggerBase();

    public static String version = "1.6.99";
    public static final String loggerClassName = DelegateLogger.class.getName();
    /**
     * Created once, when the class loads, and shared through the single static instance.
     */
    public final LogSink delegate = new DelegateLogger(13);
}
