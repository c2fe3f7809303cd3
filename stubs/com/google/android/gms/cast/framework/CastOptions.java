// Stand-in for Google Cast (play-services-cast-framework, not on Maven Central): the Cast options (positional constructor, as the app calls it).
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.List;

public class CastOptions {
    private final String receiverApplicationId;
    private final CastMediaOptions castMediaOptions;

    /**
     * Keeps only the receiver id and media options; the real CastOptions also keeps the other
     * settings.
     */
    public CastOptions(String receiverApplicationId, List<String> supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession,
                       LaunchOptions launchOptions, boolean resumeSavedSession, CastMediaOptions castMediaOptions,
                       boolean enableReconnectionService, double volumeDeltaBeforeIceCreamSandwich,
                       boolean enableIpv6Support, boolean outputSwitcherEnabled, boolean remoteToLocalEnabled) {
        this.receiverApplicationId = receiverApplicationId;
        this.castMediaOptions = castMediaOptions;
    }

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    public CastMediaOptions getCastMediaOptions() {
        return castMediaOptions;
    }
}
