// Stand-in for the Cast framework's expanded controller (not on Maven Central): the two views Dispatcher reaches through zza/zzb.
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

public class ExpandedControllerActivity extends Activity {
    public ImageView backgroundImage;
    public View loadingIndicator;

    public static ImageView zza(ExpandedControllerActivity activity) {
        return activity.backgroundImage;
    }

    public static View zzb(ExpandedControllerActivity activity) {
        return activity.loadingIndicator;
    }
}
