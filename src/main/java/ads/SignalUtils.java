/*
 * Attaches failure or reporting callbacks to futures, but only while SignalFlags.ENABLED is true;
 * both listener paths wrap the future with FutureUtils and run their callback on
 * AdExecutors.CALLBACK. It also maps request kinds to error codes and checks strings against a
 * regular expression read from configuration.
 */
package ads;

import android.text.TextUtils;

import callbacks.CallbackRunner;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.nonagon.signalgeneration.zzf;

import java.util.regex.Pattern;

public final class SignalUtils {
    public static void attachSignalListener(ObservableFuture future, SignalSession session) {
        if (!((Boolean) SignalFlags.ENABLED.value()).booleanValue()) {
            return;
        }
        ObservableFuture wrapped = FutureUtils.wrap(future);
        wrapped.addListener(new CallbackRunner(wrapped, new FailureCallback(session)), AdExecutors.CALLBACK);
    }

    public static void attachSignalListenerWithFlag(ObservableFuture future, SignalReporter reporter, SignalSession session, boolean flag) {
        if (!((Boolean) SignalFlags.ENABLED.value()).booleanValue()) {
            return;
        }
        ObservableFuture wrapped = FutureUtils.wrap(future);
        wrapped.addListener(new CallbackRunner(wrapped, new ReportingCallback(reporter, session, flag)), AdExecutors.CALLBACK);
    }

    public static int getErrorCode(RequestContext requestContext) {
        // The first two request kinds report 7, every other kind reports 23.
        int kind = zzf.zze(requestContext) - 1;
        if (kind != 0 && kind != 1) {
            return 23;
        }
        return 7;
    }

    public static boolean isValidPattern(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        ConfigKey patternKey = ConfigKeys.SIGNAL_PATTERN;
        // Null or empty input is rejected before the pattern is fetched; Pattern.matches then
        // requires the whole string to match, not just a substring.
        return Pattern.matches((String) zzba.zzc().a(patternKey), str);
    }
}
