/*
 * Packs many unrelated adapters into one class: each constructor stores a single payload object
 * and a fixed kind number, and every interface method casts the payload to the type it needs.
 * Methods that serve several kinds switch on kind, with a default branch for the rest, so a method
 * must only be called on an instance whose payload has the type its branch casts to, or a
 * ClassCastException follows. The work ranges from parsing caption service descriptors into
 * TrackFormat lists, through starting a ServiceConnector once and sharing its future, to writing a
 * byte body as JSON and forwarding reward calls, results, failures and listener events to the
 * stored object.
 */
package ads;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.JsonWriter;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzcb;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.zzccb;
import com.google.android.gms.internal.ads.zzcdd;
import com.google.android.gms.internal.ads.zzefg;
import com.google.android.gms.internal.ads.zzfjl;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@Deprecated
public final class RewardItemAdapter
    implements
        RewardItem,
        ConfigSupplier,
        AsyncRequestFunction,
        ListenerNotifier,
        com.google.android.gms.internal.ads.ee,
        com.google.android.gms.internal.ads.of,
        TimeMapper,
        ControllerProvider,
        CompletionListener,
        com.google.android.gms.internal.ads.if_,
        com.google.android.gms.internal.ads.ni,
        CaptionReader {
    /**
     * Fixed by the constructor that was called and never changed; switches pick their branch from
     * it, so a kind without a case of its own falls to the default branch.
     */
    public final int kind;
    /**
     * Set once by each constructor; each method's branches cast it to the type that the kind
     * implies.
     */
    public final Object payload;

    /**
     * Kind 13: notifyListener hands this context to a ContextConsumer's useContext.
     */
    public RewardItemAdapter(Context context) {
        this.kind = 13;
        this.payload = context;
    }

    /**
     * Kind 24 forwards the input to hi.c; any other kind is treated as a qi payload (kind 27) and
     * forwards to qi.b.
     */
    public final LoaderResult a(LoaderInput input) {
        switch (this.kind) {
            case 24:
                return ((com.google.android.gms.internal.ads.hi) this.payload).c(input);
            default:
                return ((com.google.android.gms.internal.ads.qi) this.payload).b(input);
        }
    }

    /**
     * Walks descriptor.data as a sequence of descriptors, each a tag byte, a length byte and that
     * many data bytes, and returns the payload cast to List unless a tag-134 descriptor appears,
     * in which case a fresh list of TrackFormats replaces it; a later tag-134 descriptor replaces
     * an earlier one. An empty array skips the loop and returns the payload list as is.
     */
    public final List parseCaptions(CaptionDescriptor descriptor) {
        byte[] bytes = descriptor.data;
        int length = bytes.length;
        List result = (List) this.payload;
        int position = 0;
        while (length - position > 0) {
            int lengthIndex = position + 1;
            int tag = bytes[position] & 0xff;
            int dataStart = lengthIndex + 1;
            // Jumps to the next descriptor: a length byte of 7 read at lengthIndex 1 gives
            // dataStart 2 and next position 9. Masking with 0xff keeps lengths 128 to 255 from
            // turning negative.
            position = (bytes[lengthIndex] & 0xff) + dataStart;
            boolean inBounds = true;
            // Tag 134 lists the closed caption services.
            if (tag == 134) {
                ArrayList formats = new ArrayList<>();
                result = formats;
                int offset = dataStart + 1;
                // The low five bits of the first data byte give the number of services, 0 to 31;
                // for example 0xC1 gives 1.
                int serviceCount = bytes[dataStart] & 0xff & 0x1f;
                for (int service = 0; service < serviceCount; service++) {
                    // Each service entry takes six bytes: three language bytes decoded with
                    // TextCharsets.DEFAULT, then a type byte, a flags byte and one byte that is
                    // skipped.
                    Charset charset = TextCharsets.DEFAULT;
                    String language = new String(bytes, offset, 3, charset);
                    int typeIndex = offset + 3;
                    int flagsIndex = typeIndex + 1;
                    int captionType = bytes[typeIndex] & 0xff;
                    int digital;
                    // The high bit of the type byte selects a CEA-708 service; without it the
                    // entry is CEA-608.
                    if ((captionType & 0x80) != 0) {
                        digital = 1;
                    } else {
                        digital = 0;
                    }
                    int channel;
                    String mimeType;
                    if (digital != 0) {
                        // For CEA-708 the low six bits give the channel, so type 0x83 gives
                        // channel 3; CEA-608 entries always get channel 1.
                        channel = captionType & 0x3f;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    int reservedIndex = flagsIndex + 1;
                    byte flags = (byte) (bytes[flagsIndex] & 0xff);
                    // offset now points past this entry, six bytes after its start: an entry
                    // starting at 3 moves offset to 9, where the next entry begins.
                    offset = reservedIndex + 1;
                    // offset is tested against the range 0 to length before the next entry is
                    // read, and that result is passed to lf.m.
                    com.google.android.gms.internal.ads.lf.m(offset >= 0 && offset <= length);
                    // Only CEA-708 formats get initialization data: a single byte, 1 when flag bit
                    // 0x40 is set and 0 otherwise; CEA-608 formats get null.
                    List initializationData = digital != 0 ? Collections.singletonList((flags & 0x40) != 0 ? new byte[]{1} : new byte[]{0})
                            : null;
                    TrackFormatBuilder builder = new TrackFormatBuilder();
                    builder.sampleMimeType = mimeType;
                    builder.language = language;
                    builder.accessibilityChannel = channel;
                    builder.initializationData = initializationData;
                    // Worked trace: data {134, 7, 0xC1, three language bytes, 0x83, 0x40, 0xFF}
                    // yields one format of type application/cea-708, channel 3, initialization
                    // data {1}, and position ends at 9, the array length, so the loop stops.
                    formats.add(new TrackFormat(builder));
                }
            }
            // The next descriptor must start inside the array or exactly at its end; the flag for
            // that test goes to lf.m on every pass.
            if (position < 0 || position > length) {
                inBounds = false;
            }
            com.google.android.gms.internal.ads.lf.m(inBounds);
        }
        return result;
    }

    /**
     * Kind 17: runs under connector.lock so the state check and the start are one step; only a
     * caller that finds state 1 or 2 and started unset starts the connection, and later callers
     * get the stored future.
     */
    @Override
    public final AdFuture c(zzccb zzccb) {
        ServiceConnector connector = (ServiceConnector) this.payload;
        synchronized (connector.lock) {
            int state = connector.state;
            AdFuture result;
            // Any state other than 1 or 2 ends here with a jm built from zzefg(2), leaving the
            // connector untouched.
            if (state != 1 && state != 2) {
                zzefg zzefg = new zzefg(2);
                result = new com.google.android.gms.internal.ads.jm(zzefg);
            } else if (connector.started) {
                result = connector.future;
            } else {
                // The fields are set before connecting, so the connector is already marked
                // started, in state 2 and holding the request when the connect call is made.
                connector.state = 2;
                connector.started = true;
                connector.request = zzccb;
                connector.client.checkAvailabilityAndConnect();
                // Registers a ConnectorRunnable for this connector on the shared future through
                // zzc, with AdExecutors.DIRECT as the executor.
                connector.future.zzc(new q0.ConnectorRunnable(connector), AdExecutors.DIRECT);
                result = connector.future;
            }
            return result;
        }
    }

    /**
     * Kind 10: writes a params object for the byte payload. Bodies shorter than 10000 bytes are
     * written in full as encoded by g1.ByteEncoding; from 10000 on only bodydigest is written, and
     * only when de.i returns non-null. bodylength, the raw byte count, is always written, so 12000
     * bytes give bodydigest if any plus bodylength 12000.
     */
    @Override
    public final void d(JsonWriter jsonWriter) throws IOException {
        byte[] bytes = (byte[]) this.payload;
        Object unusedValue = com.google.android.gms.internal.ads.fe.b;
        jsonWriter.name("params").beginObject();
        int length = bytes.length;
        String body = g1.ByteEncoding.encode(bytes);
        if (length < 10000) {
            jsonWriter.name("body").value(body);
        } else {
            String digest = com.google.android.gms.internal.ads.de.i(body);
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    /**
     * copyOnWrite runs before builder.instance is handed to f6_2.J together with the payload
     * message, so the builder is prepared before J receives its instance.
     */
    @Override
    public final void e(ProtoBuilder builder) {
        com.google.android.gms.internal.ads.n6_2 message = (com.google.android.gms.internal.ads.n6_2) this.payload;
        builder.copyOnWrite();
        com.google.android.gms.internal.ads.f6_2.J((com.google.android.gms.internal.ads.f6_2) builder.instance, message);
    }

    /**
     * Kind 5: delegates the conversion to the stored TimeConverter.
     */
    @Override
    public final long f(long value) {
        return ((TimeConverter) this.payload).convert(value);
    }

    /**
     * Kind 23: notifyListener passes the pair's first and second elements, as strings, to
     * zzcb.zzc.
     */
    public RewardItemAdapter(Pair pair) {
        this.kind = 23;
        this.payload = pair;
    }

    /**
     * Kind 0 has no case of its own, so every switch takes its default branch.
     */
    public RewardItemAdapter(com.google.android.gms.internal.ads.da_2 payload) {
        this.kind = 0;
        this.payload = payload;
    }

    /**
     * Kind 3: forwards to the remote reward item; a null payload or a RemoteException yields 0,
     * the latter after logging.
     */
    @Override
    public final int getAmount() {
        com.google.android.gms.internal.ads.id rewardItem = (com.google.android.gms.internal.ads.id) this.payload;
        if (rewardItem != null) {
            try {
                return rewardItem.zze();
            } catch (RemoteException e) {
                AdLogger.zzk("Could not forward getAmount to RewardItem", e);
            }
        }
        return 0;
    }

    /**
     * Same forwarding as getAmount, with null as the fallback type.
     */
    @Override
    @Nullable
    public final String getType() {
        com.google.android.gms.internal.ads.id rewardItem = (com.google.android.gms.internal.ads.id) this.payload;
        if (rewardItem != null) {
            try {
                return rewardItem.zzf();
            } catch (RemoteException e) {
                AdLogger.zzk("Could not forward getType to RewardItem", e);
            }
        }
        return null;
    }

    /**
     * Kind 15: notifyListener gives this object to SignalsListener.onSignals.
     */
    public RewardItemAdapter(zzcdd zzcdd) {
        this.kind = 15;
        this.payload = zzcdd;
    }

    public RewardItemAdapter(com.google.android.gms.internal.ads.ne payload) {
        this.kind = 11;
        this.payload = payload;
    }

    /**
     * Kind 24: the only kind for which a forwards to hi.c.
     */
    public RewardItemAdapter(com.google.android.gms.internal.ads.hi payload) {
        this.kind = 24;
        this.payload = payload;
    }

    /**
     * Kind 27: a takes its default branch and forwards to qi.b.
     */
    public RewardItemAdapter(com.google.android.gms.internal.ads.qi payload) {
        this.kind = 27;
        this.payload = payload;
    }

    /**
     * Kind 20 asks the ControllerSource through zzs; other kinds treat the payload as zi (kind
     * 21), throw NullPointerException when it is null, then call a.zzh, rethrowing any Throwable
     * from that call wrapped in zzfjl.
     */
    @Override
    public final zzdq zza() throws zzfjl {
        switch (this.kind) {
            case 20:
                return ((ControllerSource) this.payload).zzs();
            default:
                com.google.android.gms.internal.ads.zi holder = (com.google.android.gms.internal.ads.zi) this.payload;
                Objects.requireNonNull(holder);
                try {
                    return holder.a.zzh();
                } catch (Throwable th) {
                    throw new zzfjl(th);
                }
        }
    }

    /**
     * Failure callback: kind 16 ignores the throwable; kind 18 converts it with zzaz.zzb and
     * passes it to ad.D, logging a RemoteException instead of throwing; other kinds treat the
     * payload as DelayedBannerAd (kind 22).
     */
    @Override
    public final void zza(Throwable th) {
        switch (this.kind) {
            case 16:
                return;
            case 18:
                try {
                    ((com.google.android.gms.internal.ads.ad) this.payload).D(zzaz.zzb(th));
                    return;
                } catch (RemoteException e) {
                    zze.zzb("Service can't call client", e);
                    return;
                }
            default:
                // The throwable is mapped to an error using the loader's errorCodes, sent to the
                // listeners as a FailureEvent with second argument 0, then reported with the
                // error's zza value and this call site's label.
                com.google.android.gms.ads.internal.client.zze adError = AdErrors.toAdError(th, ((DelayedBannerAd) this.payload).loader.params().errorCodes);
                ((DelayedBannerAd) this.payload).listeners.dispatch(new FailureEvent(adError, 0));
                ErrorReporter.report(adError.zza, th, "DelayedBannerAd.onFailure");
                return;
        }
    }

    /**
     * Kind 21: zza() takes its default branch and calls a.zzh on this holder.
     */
    public RewardItemAdapter(com.google.android.gms.internal.ads.zi payload) {
        this.kind = 21;
        this.payload = payload;
    }

    /**
     * Kind 29: notifyListener's default branch reads c and d from it and calls onStage.
     */
    public RewardItemAdapter(com.google.android.gms.internal.ads.gj payload) {
        this.kind = 29;
        this.payload = payload;
    }

    /**
     * Kind 3: the reward item behind getAmount and getType.
     */
    public RewardItemAdapter(com.google.android.gms.internal.ads.id payload) {
        this.kind = 3;
        this.payload = payload;
    }

    public RewardItemAdapter(com.google.android.gms.internal.ads.rj payload) {
        this.kind = 6;
        this.payload = payload;
    }

    /**
     * Kind 7: supply reads the flag configuration from its preferences.
     */
    public RewardItemAdapter(FlagPreferences payload) {
        this.kind = 7;
        this.payload = payload;
    }

    public RewardItemAdapter(LoadSession payload) {
        this.kind = 8;
        this.payload = payload;
    }

    /**
     * Kind 9: notifyListener releases this reference's engine.
     */
    public RewardItemAdapter(EngineReference payload) {
        this.kind = 9;
        this.payload = payload;
    }

    /**
     * Kind 26: notifyListener requires this source to be a NamedEvent.
     */
    public RewardItemAdapter(EventSource payload) {
        this.kind = 26;
        this.payload = payload;
    }

    public RewardItemAdapter(AdTracker payload) {
        this.kind = 12;
        this.payload = payload;
    }

    /**
     * Kind 20: zza() returns its zzs result.
     */
    public RewardItemAdapter(ControllerSource payload) {
        this.kind = 20;
        this.payload = payload;
    }

    /**
     * Kind 17: c starts or reuses this connector.
     */
    public RewardItemAdapter(ServiceConnector payload) {
        this.kind = 17;
        this.payload = payload;
    }

    /**
     * Kind 16: zzb republishes loaded ads to its listeners and zza(Throwable) ignores failures.
     */
    public RewardItemAdapter(LoadedAdPublisher payload) {
        this.kind = 16;
        this.payload = payload;
    }

    /**
     * Kind 22: failures reach its listeners through the default branch of zza(Throwable).
     */
    public RewardItemAdapter(DelayedBannerAd payload) {
        this.kind = 22;
        this.payload = payload;
    }

    /**
     * Kind 14: notifyListener calls onAdLoaded with this ad.
     */
    public RewardItemAdapter(LoadedAd payload) {
        this.kind = 14;
        this.payload = payload;
    }

    public RewardItemAdapter(AdJob payload) {
        this.kind = 28;
        this.payload = payload;
    }

    /**
     * Kind 25: notifyListener passes it to l5_2.M1.
     */
    public RewardItemAdapter(com.google.android.gms.internal.ads.i5_2 payload) {
        this.kind = 25;
        this.payload = payload;
    }

    /**
     * Kind 18: zza(Throwable) and zzb forward to it, logging any RemoteException.
     */
    public RewardItemAdapter(com.google.android.gms.internal.ads.ad payload) {
        this.kind = 18;
        this.payload = payload;
    }

    /**
     * Kind 10: the body that d writes.
     */
    public RewardItemAdapter(byte[] payload) {
        this.kind = 10;
        this.payload = payload;
    }

    /**
     * Kind 5: the converter that f calls.
     */
    public RewardItemAdapter(TimeConverter payload) {
        this.kind = 5;
        this.payload = payload;
    }

    /**
     * Kind 2: stores the static wk instance al.g as payload.
     */
    public RewardItemAdapter(int i) {
        this.kind = 2;
        FlagDefaults defaults = com.google.android.gms.internal.ads.wk.d;
        com.google.android.gms.internal.ads.wk flags = com.google.android.gms.internal.ads.al.g;
        this.payload = flags;
    }

    /**
     * Returns the stored flag_configuration string, with "{}" as the default passed to getString.
     */
    @Override
    public final Object supply() {
        return ((FlagPreferences) this.payload).preferences.getString("flag_configuration", "{}");
    }

    /**
     * Success callback: kind 16 wraps the LoadedAd in a kind-14 adapter, whose notifyListener
     * branch calls onAdLoaded, and dispatches it; kind 18 sends the file descriptor to ad.x,
     * logging a RemoteException; other kinds dispose the object they receive without reading the
     * payload.
     */
    @Override
    public final void zzb(Object obj) {
        switch (this.kind) {
            case 16:
                ((LoadedAdPublisher) this.payload).listeners.dispatch(new RewardItemAdapter((LoadedAd) obj));
                return;
            case 18:
                try {
                    ((com.google.android.gms.internal.ads.ad) this.payload).x((ParcelFileDescriptor) obj);
                    return;
                } catch (RemoteException e) {
                    zze.zzb("Service can't call client", e);
                    return;
                }
            default:
                ((Disposable) obj).dispose();
                return;
        }
    }

    /**
     * Delivers this adapter's payload to one listener, with the branch chosen by kind; the default
     * branch treats the payload as gj (kind 29).
     */
    public final void notifyListener(Object obj) {
        try {
            switch (this.kind) {
                case 9:
                    EngineInstance engineInstance = (EngineInstance) obj;
                    zze.zza("Releasing engine reference.");
                    ((EngineReference) this.payload).engine.release();
                    break;
                case 13:
                    ((ContextConsumer) obj).useContext((Context) this.payload);
                    break;
                case 14:
                    ((LoadedAdListener) obj).onAdLoaded((LoadedAd) this.payload);
                    break;
                case 15:
                    ((SignalsListener) obj).onSignals((zzcdd) this.payload);
                    break;
                case 23:
                    Pair pair = (Pair) this.payload;
                    ((zzcb) obj).zzc((String) pair.first, (String) pair.second);
                    break;
                case 25:
                    ((com.google.android.gms.internal.ads.l5_2) obj).M1((com.google.android.gms.internal.ads.i5_2) this.payload);
                    break;
                case 26:
                    // The cast to NamedEvent throws ClassCastException when the stored EventSource
                    // is of another type.
                    NamedEvent event = (NamedEvent) ((EventSource) this.payload);
                    ((com.google.android.gms.internal.ads.od) obj).j0(new com.google.android.gms.internal.ads.td(event.name, event.value));
                    break;
                default:
                    com.google.android.gms.internal.ads.gj stage = (com.google.android.gms.internal.ads.gj) this.payload;
                    Object stageKey = stage.c;
                    String detail = stage.d;
                    ((StageListener) obj).onStage((com.google.android.gms.internal.ads.ij) stageKey, detail);
                    break;
            }
        } catch (Throwable undeclared) {
            // Anything thrown, checked or not, leaves unchanged; the RuntimeException return type
            // only lets this line be written as a throw, so the compiler sees the catch block end.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it cannot fail and the original throwable is
        // what propagates.
        throw (T) thrown;
    }
}
