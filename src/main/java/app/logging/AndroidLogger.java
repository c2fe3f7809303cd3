/*
 * Sends SLF4J-style log calls to android.util.Log under the tag given to the constructor. Every
 * level and overload funnels into one of two helpers. logFormatted fills {} placeholders through
 * MessageFormatter, while logIfLoggable passes plain messages and throwables through unchanged.
 * Both check isLoggable, which asks Log.isLoggable about the tag, before printLine adds any stack
 * trace and writes the line.
 */
package app.logging;

import android.util.Log;

import logapi.BaseLogger;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

/**
 * A logger that writes to {@code android.util.Log} under a fixed tag.
 */
public class AndroidLogger extends BaseLogger {

    // ------------------------------------------------------------
    // 1) Constructor
    // ------------------------------------------------------------

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    // ------------------------------------------------------------
    // 2) Trace
    // ------------------------------------------------------------

    @Override
    public boolean isTraceEnabled() {
        // Log.isLoggable reports INFO and above by default, so VERBOSE and DEBUG output for a tag
        // is dropped unless that tag's level has been lowered.
        return isLoggable(Log.VERBOSE);
    }

    @Override
    public void trace(String format, Object... args) {
        logFormatted(Log.VERBOSE, format, args);
    }

    @Override
    public void trace(String msg, Throwable t) {
        logIfLoggable(Log.VERBOSE, msg, t);
    }

    // ------------------------------------------------------------
    // 3) Debug (plus trace overloads)
    // ------------------------------------------------------------

    @Override
    public boolean isDebugEnabled() {
        return isLoggable(Log.DEBUG);
    }

    @Override
    public void debug(String format, Object... args) {
        logFormatted(Log.DEBUG, format, args);
    }

    @Override
    public void trace(String message) {
        // Plain-message overloads skip formatting, so a message that contains {} is printed
        // literally.
        logIfLoggable(Log.VERBOSE, message, null);
    }

    @Override
    public void debug(String msg, Throwable t) {
        logIfLoggable(Log.DEBUG, msg, t);
    }

    @Override
    public void debug(String message) {
        logIfLoggable(Log.DEBUG, message, null);
    }

    @Override
    public void debug(String format, Object arg) {
        logFormatted(Log.DEBUG, format, arg);
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
        logFormatted(Log.VERBOSE, format, arg1, arg2);
    }

    @Override
    public void trace(String format, Object arg) {
        logFormatted(Log.VERBOSE, format, arg);
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        logFormatted(Log.DEBUG, format, arg1, arg2);
    }

    // ------------------------------------------------------------
    // 4) Info (plus a warn overload)
    // ------------------------------------------------------------

    @Override
    public boolean isInfoEnabled() {
        return isLoggable(Log.INFO);
    }

    @Override
    public void info(String format, Object... args) {
        logFormatted(Log.INFO, format, args);
    }

    @Override
    public void info(String message) {
        logIfLoggable(Log.INFO, message, null);
    }

    @Override
    public void info(String format, Object arg) {
        logFormatted(Log.INFO, format, arg);
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        logFormatted(Log.INFO, format, arg1, arg2);
    }

    @Override
    public void info(String msg, Throwable t) {
        logIfLoggable(Log.INFO, msg, t);
    }

    @Override
    public void warn(String msg, Throwable t) {
        logIfLoggable(Log.WARN, msg, t);
    }

    // ------------------------------------------------------------
    // 5) Warn
    // ------------------------------------------------------------

    @Override
    public boolean isWarnEnabled() {
        return isLoggable(Log.WARN);
    }

    @Override
    public void warn(String format, Object... args) {
        logFormatted(Log.WARN, format, args);
    }

    @Override
    public void warn(String message) {
        logIfLoggable(Log.WARN, message, null);
    }

    @Override
    public void warn(String format, Object arg) {
        logFormatted(Log.WARN, format, arg);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        logFormatted(Log.WARN, format, arg1, arg2);
    }

    // ------------------------------------------------------------
    // 6) Error
    // ------------------------------------------------------------

    @Override
    public boolean isErrorEnabled() {
        return isLoggable(Log.ERROR);
    }

    @Override
    public void error(String format, Object... args) {
        logFormatted(Log.ERROR, format, args);
    }

    @Override
    public void error(String message) {
        logIfLoggable(Log.ERROR, message, null);
    }

    @Override
    public void error(String msg, Throwable t) {
        logIfLoggable(Log.ERROR, msg, t);
    }

    @Override
    public void error(String format, Object arg) {
        logFormatted(Log.ERROR, format, arg);
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        logFormatted(Log.ERROR, format, arg1, arg2);
    }

    // ------------------------------------------------------------
    // 7) Output
    // ------------------------------------------------------------

    public final void printLine(int priority, String text, Throwable throwable) {
        if (throwable != null) {
            // The stack trace follows the text after a newline, so a single Log.println call
            // carries both. A null throwable leaves the text as it is.
            text = text + "\n" + Log.getStackTraceString(throwable);
        }

        Log.println(priority, tag, text);
    }

    // ------------------------------------------------------------
    // 8) Helpers
    // ------------------------------------------------------------

    public final void logFormatted(int priority, String format, Object... args) {
        // The level is checked before formatting, so no message is built for a call that would be
        // discarded.
        if (!isLoggable(priority)) {
            return;
        }

        // A trailing Throwable argument with no placeholder left for it comes back as the tuple's
        // throwable. For example, format x={} with arguments 5 and an exception gives x=5 followed
        // by that exception's stack trace.
        FormattingTuple fm = MessageFormatter.arrayFormat(format, args);
        printLine(priority, fm.getMessage(), fm.getThrowable());
    }

    public final boolean isLoggable(int priority) {
        return Log.isLoggable(tag, priority);
    }

    public final void logIfLoggable(int priority, String msg, Throwable t) {
        // The gate for every unformatted overload. With a null throwable, only the message is
        // printed.
        if (isLoggable(priority)) {
            printLine(priority, msg, t);
        }
    }
}
