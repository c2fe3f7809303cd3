/*
 * Adapts an AnalyticsConnector to the CrashlyticsAnalyticsListener interface by passing each
 * logged event straight to the connector, with an empty string placed ahead of the name and
 * parameters.
 */
package app.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import connector.AnalyticsConnector;

/** Implementation for forwarding a breadcrumb event to Firebase. */
public class AnalyticsEventForwarder implements CrashlyticsAnalyticsListener {
	/**
	 * AwaitingAnalyticsListener calls this connector directly instead of going through logEvent.
	 */
	@NonNull public final AnalyticsConnector delegate;

	public AnalyticsEventForwarder(@NonNull AnalyticsConnector delegate) {
		this.delegate = delegate;
	}

	@Override
	public void logEvent(@NonNull String name, @Nullable Bundle params) {
		delegate.logEvent("", name, params);
	}
}
