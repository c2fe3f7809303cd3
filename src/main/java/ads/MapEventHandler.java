/*
 * Passes a gmsg parameter map on to one of two targets, chosen by the constructor that built the
 * handler. Kind 0 reads the content_url_opted_out flag and hands it to the zzg target. Kind 1 maps
 * the gesture value to an ng constant and hands it to the pg target.
 */
package ads;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.zzg;

import java.util.Map;

public final class MapEventHandler implements GmsgHandler {
    /**
     * Set to 0 for a zzg and 1 for a pg; handle casts target by this value, so the two fields must
     * agree.
     */
    public final int kind;
    public final Object target;

    public MapEventHandler(zzg sdxManager) {
        this.kind = 0;
        this.target = sdxManager;
    }

    public MapEventHandler(com.google.android.gms.internal.ads.pg customClickGestureProvider) {
        this.kind = 1;
        this.target = customClickGestureProvider;
    }

    @Override
    public final void handle(Map map) {
        switch(this.kind) {
            case 0:
                // parseBoolean gives false for a missing key or any text other than "true" in any
                // case, so an absent flag is passed on as false.
                boolean contentUrlOptedOut = Boolean.parseBoolean((String)map.get("content_url_opted_out"));
                ((zzg)this.target).zzx(contentUrlOptedOut);
                return;
            default:
                String gesture = (String)map.get("gesture");
                // A missing or empty gesture leaves the target untouched, whereas an unknown
                // gesture still reaches it as NONE.
                if (TextUtils.isEmpty(gesture)) {
                    return;
                }
                // Dispatches on the hash code, then confirms with equals, so another string with
                // the same hash falls through to NONE; "tilt", for example, sets NONE.
                switch (gesture.hashCode()) {
                    case 97520651:
                        if (gesture.equals("flick")) {
                            ((com.google.android.gms.internal.ads.pg)this.target)
                                    .j(com.google.android.gms.internal.ads.ng.FLICK, true);
                            return;
                        }
                        break;
                    case 109399814:
                        if (gesture.equals("shake")) {
                            ((com.google.android.gms.internal.ads.pg)this.target)
                                    .j(com.google.android.gms.internal.ads.ng.SHAKE, true);
                            return;
                        }
                        break;
                }
                ((com.google.android.gms.internal.ads.pg)this.target)
                        .j(com.google.android.gms.internal.ads.ng.NONE, true);
        }
    }
}
