// Stand-in for Google Cast (play-services-cast-framework, not on Maven Central): the shared Cast context. As the
// framework does, it reads the options from the OptionsProvider named in the manifest meta-data. Its only device
// is the stand-in one, reachable while a session with it is connected.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteSelector;

public class CastContext {
    public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    // CastState values
    static final int NO_DEVICES_AVAILABLE = 1;
    static final int CONNECTED = 4;

    private static CastContext instance;
    private final Context context;
    private final CastOptions castOptions;
    private final SessionManager sessionManager = new SessionManager();

    private CastContext(Context context) {
        this.context = context;
        this.castOptions = readOptionsProvider(context).getCastOptions(context);
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new CastContext(application);
        }
        return instance;
    }

    private static OptionsProvider readOptionsProvider(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY);
            if (name == null) {
                throw new IllegalStateException("The fully qualified name of the implementation of OptionsProvider must be provided as a metadata in the AndroidManifest.xml with key " + OPTIONS_PROVIDER_CLASS_NAME_KEY + ".");
            }
            return (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }

    public CastOptions getCastOptions() {
        return castOptions;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /**
     * Only two states come out here: connected while a session exists, no devices otherwise; the
     * Cast SDK also reports not connected and connecting.
     */
    public int getCastState() {
        return sessionManager.getCurrentCastSession() != null ? CONNECTED : NO_DEVICES_AVAILABLE;
    }

    public MediaRouteSelector getMergedSelector() {
        return new MediaRouteSelector("com.google.android.gms.cast.CATEGORY_CAST/" + castOptions.getReceiverApplicationId());
    }

    /**
     * Empty body, so listeners are never called, unlike the Cast SDK, which tells them of each
     * cast-state change.
     */
    public void addCastStateListener(CastStateListener listener) {
    }
}
