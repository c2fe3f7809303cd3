/*
 * Applies one setting from a string-keyed message map to a stored target, and the mode picks the
 * key. Mode 0 reads policy_violations and mode 1 reads test_mode_enabled, both onto a pg target.
 * Any other mode, including the 2 set by the zzg constructor, reads content_vertical_opted_out
 * onto a zzg target. Modes 0 and 1 ignore a missing or empty value, while the default branch
 * always writes a value.
 */
package ads;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzg;

import java.util.Map;

public final class AdSettingsHandler implements MessageHandler {
    public final int mode;
    public final Object target;

    /**
     * This constructor fixes mode 2, so handle always takes the default branch and casts target to
     * zzg.
     */
    public AdSettingsHandler(zzg target) {
        this.mode = 2;
        this.target = target;
    }

    public AdSettingsHandler(com.google.android.gms.internal.ads.pg target, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.target = target;
        } else {
            this.target = target;
        }
    }

    @Override
    public final void handle(Map map) {
        // The mode decides which message key this handler consumes.
        switch (this.mode) {
            case 0:
                FlagKey test = FlagKeys.POLICY_VIOLATIONS;
                // Policy violations are stored only while this flag is on; otherwise the map is
                // not read at all.
                if (((Boolean) zzba.zzc().a(test)).booleanValue()) {
                    String item = (String) map.get("policy_violations");
                    if (!TextUtils.isEmpty(item)) {
                        com.google.android.gms.internal.ads.pg obj = (com.google.android.gms.internal.ads.pg) this.target;
                        // The field m is written while holding the target's monitor.
                        synchronized (obj) {
                            obj.m = item;
                        }
                    }
                    break;
                }
                break;
            case 1:
                String adShowingState = (String) map.get("test_mode_enabled");
                // Only the exact lowercase string true enables test mode; "True" or "1" pass false
                // to e.
                if (!TextUtils.isEmpty(adShowingState)) {
                    ((com.google.android.gms.internal.ads.pg) this.target).e(adShowingState.equals("true"));
                    break;
                }
                break;
            default:
                // parseBoolean returns false for a missing key and for anything other than "true"
                // in any case, so a message without the key still writes false.
                boolean fallbackValue = Boolean.parseBoolean((String) map.get("content_vertical_opted_out"));
                ((zzg) this.target).zzz(fallbackValue);
                break;
        }
    }
}
