package org.slf4j.impl;

import app.logging.LoggerBase;

import org.slf4j.ILoggerFactory;

/**
 * Where slf4j 1.7 looks for its binding: it hands on to the app's LoggerBase, so the libraries' slf4j
 * logging (jcifs-ng ...) goes through AndroidLogger to android.util.Log.
 */
public class StaticLoggerBinder {

    public static String REQUESTED_API_VERSION = LoggerBase.version;

    private static final StaticLoggerBinder SINGLETON = new StaticLoggerBinder();

    public static StaticLoggerBinder getSingleton() {
        return SINGLETON;
    }

    public ILoggerFactory getLoggerFactory() {
        return LoggerBase.instance.delegate;
    }

    public String getLoggerFactoryClassStr() {
        return LoggerBase.loggerClassName;
    }
}
