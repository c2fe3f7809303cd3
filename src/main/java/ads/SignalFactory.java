/*
 * Turns one upstream provider into a value chosen by an integer kind. The constructor stores the
 * provider and the kind, and get switches on the kind, usually reading the provider and wrapping
 * its value in a small holder object. Several kinds cast the provider itself to a typed class
 * (ContextProvider, UtilProvider, MapFactory, SetFactory, AdFormatProvider,
 * RequestConfigProvider), so the provider passed in must match the class its kind expects, or get
 * throws ClassCastException. AdSignalsComponent uses kind 5 to wrap the EventSource read from
 * signalProviderB0.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zzt;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import shared.SignalInput;

public final class SignalFactory implements ProviderFactory {
    public final int kind;
    public final Provider source;

    /**
     * Every branch, default included, stores the same provider, so only kind changes behaviour;
     * kind 0, which get does handle, reaches the default branch here with the same effect.
     */
    public SignalFactory(Provider source, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.source = source;
                return;
            case 2:
                this.source = source;
                return;
            case 3:
                this.source = source;
                return;
            case 4:
                this.source = source;
                return;
            case 5:
                this.source = source;
                return;
            case 6:
                this.source = source;
                return;
            case 7:
                this.source = source;
                return;
            case 8:
                this.source = source;
                return;
            case 9:
                this.source = source;
                return;
            case 10:
                this.source = source;
                return;
            case 11:
                this.source = source;
                return;
            case 12:
                this.source = source;
                return;
            case 13:
                this.source = source;
                return;
            case 14:
                this.source = source;
                return;
            case 15:
                this.source = source;
                return;
            case 16:
                this.source = source;
                return;
            default:
                this.source = source;
                return;
        }
    }

    /**
     * Most cases read the source on each call and return a new holder; kinds 0 through 15 have
     * their own cases, and 16 or any other value falls through to the default.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Context contextA = ((ContextProvider) this.source).getContext();
                return new ContextInfo(contextA, zzt.zzt().zzb());
            }
            case 1: {
                zzg utilsService = ((UtilProvider) this.source).get();
                return new UtilAdapter(utilsService);
            }
            case 2: {
                com.google.android.gms.internal.ads.pg pg = (com.google.android.gms.internal.ads.pg) this.source.get();
                return new UtilAdapter(pg);
            }
            case 3: {
                Context context = (Context) this.source.get();
                return new ContextHolder(context);
            }
            case 4: {
                Map map = ((MapFactory) this.source).get();
                return new MapHolder(map);
            }
            case 5: {
                EventSource eventSource = (EventSource) this.source.get();
                return new EventSourceHolder(eventSource);
            }
            case 6: {
                Set set = ((SetFactory) this.source).get();
                return new ListenerGroup(set);
            }
            case 7: {
                Set set2 = ((SetFactory) this.source).get();
                return new ListenerBundle(set2);
            }
            case 8: {
                Set set3 = ((SetFactory) this.source).get();
                return new ListenerCollection(set3);
            }
            case 9: {
                // A format with banner details contributes the "banner" tag.
                Set formats;
                // When bannerSpec is set the result is the one-element set {"banner"}; when it is
                // null the result is an empty immutable set, never null, so the check below does
                // not throw.
                if (((AdFormatProvider) this.source).getFormat().bannerSpec != null) {
                    formats = Collections.singleton("banner");
                } else {
                    formats = Collections.emptySet();
                }
                Objects.requireNonNull(formats, "Cannot return null from a non-@Nullable @Provides method");
                return formats;
            }
            case 10: {
                com.google.android.gms.internal.ads.ti config = ((RequestConfigProvider) this.source).getConfig();
                return new RequestConfigHolder(config);
            }
            case 11: {
                // Ignores the source entirely and wraps the shared AdExecutors.DEFAULT; if that
                // executor is null, requireNonNull throws NullPointerException with the given
                // message.
                TaskExecutor executor = AdExecutors.DEFAULT;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ExecutorHolder(executor);
            }
            case 12: {
                SignalInput input = (SignalInput) this.source.get();
                return new SignalInputHolder(input);
            }
            case 13: {
                // Reads the same ContextProvider accessor as kind 0 but wraps only the context.
                Context context2 = ((ContextProvider) this.source).getContext();
                return new ContextSource(context2);
            }
            case 14: {
                String str = (String) this.source.get();
                return new StringHolder(str);
            }
            case 15: {
                // Each call creates a new one-thread scheduled pool using the ThreadFactory taken
                // from the source; unconfigurableScheduledExecutorService hides the pool's
                // configuration methods, so callers cannot resize it by casting.
                ScheduledExecutorService service = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1,
                        (ThreadFactory) this.source.get()));
                Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                return service;
            }
            default: {
                // Kind 16 and any unlisted kind, including negative values, cast the source value
                // to ReportSettings.
                ReportSettings settings = (ReportSettings) this.source.get();
                return new SignalReporter(settings);
            }
        }
    }
}
