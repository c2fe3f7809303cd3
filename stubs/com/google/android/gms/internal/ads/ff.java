// Stand-in: the ad SDK's obfuscated active-view JS bridge interface (not on Maven Central), called by
// ads.VideoActiveViewTracker.
package com.google.android.gms.internal.ads;

import ads.ActiveViewSnapshot;

import org.json.JSONException;
import org.json.JSONObject;

public interface ff {
    JSONObject a(ActiveViewSnapshot snapshot) throws JSONException;
}
