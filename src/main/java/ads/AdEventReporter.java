/*
 * Records ad outcomes to an EventSink by reusing one AnalyticsEvent, and does so only while the
 * eventReporting flag reads true. An error fills in the detail text and marks the event failed
 * before recording it. An open clears the details, marks success and records. A close only calls
 * begin on the event, and the shown and hidden callbacks do nothing.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zze;

public final class AdEventReporter implements AdErrorListener, AdOpenListener, AdCloseListener {
    public final EventSink sink;
    public final AnalyticsEvent event;

    public AdEventReporter(Context context, EventSink sink) {
        this.sink = sink;
        // The single event built here is mutated and recorded by every callback rather than being
        // created again for each one.
        this.event = com.google.android.gms.internal.ads.gn.c(context, 13);
    }

    @Override
    public final void onAdError(zze error) {
        // The flag is read again on every callback, so turning it off stops recording without
        // rebuilding the reporter.
        if (((Boolean) AdFlags.eventReporting.g()).booleanValue()) {
            EventSink sink = this.sink;
            AnalyticsEvent event = this.event;
            // Failure details stay on the shared event until a later onAdOpened resets them to
            // null.
            event.setErrorDetails(error.zza().toString());
            event.setSuccessful(false);
            sink.record(event);
        }
    }

    @Override
    public final void onAdOpened() {
        if (((Boolean) AdFlags.eventReporting.g()).booleanValue()) {
            EventSink adEventSink = this.sink;
            AnalyticsEvent analyticsEvent = this.event;
            // Any earlier error details are cleared and the success flag is set before recording.
            analyticsEvent.setErrorDetails(null);
            analyticsEvent.setSuccessful(true);
            adEventSink.record(analyticsEvent);
        }
    }

    @Override
    public final void onAdClosed() {
        if (((Boolean) AdFlags.eventReporting.g()).booleanValue()) {
            AnalyticsEvent adEvent = this.event;
            // A close does not record anything; it only calls begin on the same event that later
            // errors and opens fill in.
            adEvent.begin();
        }
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdHidden() {
    }
}
