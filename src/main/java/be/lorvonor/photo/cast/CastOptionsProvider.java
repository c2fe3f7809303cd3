/*
 * Supplies the Cast framework configuration. It sets the receiver application ID, declares no
 * custom message namespaces, and sets up media options whose notification and expanded controller
 * both open ExpandedControlsActivity.
 */
package be.lorvonor.photo.cast;

import android.content.Context;

import be.lorvonor.photo.menu.ExpandedControlsActivity;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.List;

public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        NotificationOptions.Builder builder = new NotificationOptions.Builder();
        builder.setTargetActivityClassName(ExpandedControlsActivity.class.getName());
        NotificationOptions notificationOptions = builder.build();
        // Uses the framework's own media intent receiver and names ExpandedControlsActivity as the
        // expanded controller, together with the notification options built above.
        CastMediaOptions mediaOptions = new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver", ExpandedControlsActivity.class.getName(), null, notificationOptions, false, true);
        // An empty list: no custom message channels are declared.
        List<String> namespaces = new ArrayList<>();
        LaunchOptions launchOptions = new LaunchOptions();
        // The first argument is the receiver application ID. The remaining positional values are
        // passed as fixed constants.
        return new CastOptions("D07234CA",
                namespaces,
                false,
                launchOptions,
                true,
                mediaOptions, true, 0.05000000074505806d, false, false, false
        );
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // No extra session providers are supplied.
        return null;
    }
}
