// Stand-in for the Google Cast framework's CastButtonFactory: puts a route button with the Cast context's selector
// on the menu item; like the real one, it shows only while a cast device can be reached.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item != null) {
            CastContext castContext = CastContext.getSharedInstance(context);
            MediaRouteButton button = new MediaRouteButton(context);
            button.setRouteSelector(castContext.getMergedSelector());
            item.setActionView(button);
            item.setVisible(castContext.getCastState() != CastContext.NO_DEVICES_AVAILABLE);
        }
        return item;
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        CastContext castContext = CastContext.getSharedInstance(context);
        button.setRouteSelector(castContext.getMergedSelector());
        button.setVisibility(castContext.getCastState() != CastContext.NO_DEVICES_AVAILABLE ? View.VISIBLE : View.GONE);
    }
}
