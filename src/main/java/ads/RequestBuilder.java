/*
 * Declares a chainable builder: the setters and zzf, zzh and zzi each return a RequestBuilder, zzj
 * and zzk return booleans, and zzl yields a RequestRecord that may be null.
 */
package ads;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zze;

public interface RequestBuilder {
    RequestBuilder setText(String str);

    RequestBuilder setError(zze error);

    RequestBuilder setCode(int i);

    RequestBuilder setInfo(com.google.android.gms.internal.ads.df info);

    RequestBuilder setThrowable(Throwable th);

    RequestBuilder setDetailText(String str);

    RequestBuilder setExtraText(String str);

    RequestBuilder zzf(boolean z);

    RequestBuilder zzh();

    RequestBuilder zzi();

    boolean zzj();

    boolean zzk();

    @Nullable
    RequestRecord zzl();
}
