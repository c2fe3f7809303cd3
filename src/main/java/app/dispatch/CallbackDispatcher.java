/*
 * Wraps one object and exposes it through several callback and provider interfaces. Each
 * constructor stores its argument in target and records a fixed kind number, and each interface
 * method casts target back to the type it expects. Only accept and onSuccess branch on kind, and
 * each chooses between just two target types. Every other method assumes the matching kind, and a
 * wrong cast throws ClassCastException. The paths are a binder call that completes a task source,
 * a per-priority scheduling table, a cursor copied into a map, Cast analytics setup from a flags
 * bundle, and storing session state.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.appset.zza;
import com.google.android.gms.cast.SessionState;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.f_2;
import com.google.android.gms.common.internal.b_2;
import com.google.android.gms.internal.cast.n1_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.grpc.v_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import castapi.StatusCallback;
import castapi.ApiRequest;
import castapi.Features;

import session.Database;
import session.SessionListener;
import session.PayloadTransformer;

import appset.ServiceClient;
import appset.ClientFactory;
import appset.TaskCallback;
import appset.ServiceProxy;
import appset.Codes;

import com.google.api.gax.rpc.Watchdog;
import com.google.api.gax.rpc.WatchdogProvider;

import cast.CastService;
import cast.AnalyticsLogger;
import cast.SessionAnalytics;
import cast.ParcelUtils;
import cast.CastClient;
import cast.SessionController;

import query.QueryHelper;
import query.FeatureGate;

import castclient.CastLogger;
import castclient.CastApiClient;
import castclient.ConfigCall;

import transportapi.Priority;
import transportapi.Transport;
import transport.ContextId;

import registration.RegistrationRequest;

import holder.ClientHolder;

import runtime.PageInfoProto;
import runtime.TransportRuntime;

import formatting.Encodings;

import timing.ClockSource;

import com.google.api.core.ApiClock;

import inject.Supplier;

/**
 * Shared implementation of several callback and provider interfaces; {@code kind}
 * selects which kind of target an instance wraps and how its calls behave.
 */
public class CallbackDispatcher
        implements Supplier,
                SessionListener,
                OnSuccessListener,
                f_2,
                FeatureGate,
                WatchdogProvider {

    // ------------------------------------------------------------
    // 1) State
    // ------------------------------------------------------------

    public final int kind;
    /**
     * Set once by a constructor. The kind decides which method may read it: 1 for get, 2 for the
     * session callbacks, 3 and 6 for onSuccess, 4 and 5 for accept, 7 for load, 8 for
     * isLoggingEnabled and 9 for getWatchdog.
     */
    public Object target;

    // ------------------------------------------------------------
    // 2) Constructors
    // ------------------------------------------------------------

    public CallbackDispatcher(Supplier supplier) {
        this.kind = 1;
        this.target = supplier;
    }

    public CallbackDispatcher(com.google.android.gms.cast.framework.a_2 castContext) {
        this.kind = 3;
        this.target = castContext;
    }

    public CallbackDispatcher(ExpandedControllerActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public CallbackDispatcher(ApiRequest request) {
        this.kind = 4;
        this.target = request;
    }

    public CallbackDispatcher(ClientFactory factory) {
        this.kind = 5;
        this.target = factory;
    }

    public CallbackDispatcher(SessionController controller) {
        this.kind = 6;
        this.target = controller;
    }

    public CallbackDispatcher(QueryHelper queryHelper) {
        this.kind = 7;
        this.target = queryHelper;
    }

    public CallbackDispatcher(ClientHolder clientHolder) {
        this.kind = 8;
        this.target = clientHolder;
    }

    public CallbackDispatcher(Watchdog watchdog) {
        this.kind = 9;
        this.target = watchdog;
    }

    public CallbackDispatcher(v_2 channel) {
        this.kind = 11;
        this.target = channel;
    }

    /**
     * Leaves target null, so any method that dereferences target throws NullPointerException on
     * this instance.
     */
    public CallbackDispatcher() {
        this.kind = 10;
    }

    // ------------------------------------------------------------
    // 3) Interface methods
    // ------------------------------------------------------------

    @Override
    public void accept(Object param1, Object param2) throws RemoteException {
        // Kind 4 sends a status callback through the cast service. Every other kind, not only 5,
        // falls to the default branch and treats param1 as a ServiceClient.
        switch (kind) {
            case 4:
                ApiRequest request = (ApiRequest) target;
                b_2 client = (CastClient) param1;
                TaskCompletionSource taskSource = (TaskCompletionSource) param2;

                // StatusCallback is built from both the request and the task source. ParcelUtils
                // writes it into the parcel that z returned, and only then is that parcel passed
                // to A2 with 6, so the write has to come first.
                StatusCallback statusCallback = new StatusCallback(request, taskSource);
                com.google.android.gms.internal.cast.a_2 service = (CastService) client.getService();
                Parcel parcel = service.z();

                ParcelUtils.writeCallback(parcel, statusCallback);
                service.A2(6, parcel);
                break;
            default:
                ClientFactory factory = (ClientFactory) target;
                ServiceClient serviceClient = (ServiceClient) param1;
                TaskCompletionSource taskSource2 = (TaskCompletionSource) param2;

                ServiceProxy proxy = (ServiceProxy) serviceClient.getService();
                Parcelable payload = new zza(null, null);
                TaskCallback callback = new TaskCallback(taskSource2);

                // Hand-written binder call: transaction code 1 with the payload and the callback binder.
                Objects.requireNonNull(proxy);
                Parcel proxyParcel = Parcel.obtain();
                proxyParcel.writeInterfaceToken(proxy.descriptor);
                int option = Codes.value;
                // Writing 1 before writeToParcel is the usual binder marker that a non-null
                // Parcelable follows. Dropping it would shift every later field the receiver
                // reads.
                proxyParcel.writeInt(1);
                payload.writeToParcel(proxyParcel, 0);
                proxyParcel.writeStrongBinder(callback);

                Parcel reply = Parcel.obtain();
                try {
                    // Flags 0 make this a two-way call that blocks until the reply arrives.
                    // readException then rethrows any exception the remote side wrote into the
                    // reply.
                    proxy.binder.transact(1, proxyParcel, reply, 0);
                    reply.readException();
                    break;
                } finally {
                    // The finally block runs after the break and on any exception, so both parcels
                    // are always recycled.
                    proxyParcel.recycle();
                    reply.recycle();
                }
        }
    }

    @Override
    public WatchdogProvider withExecutor(ScheduledExecutorService scheduledExecutorService) {
        // All three with methods throw. Callers are expected to consult needsExecutor, needsClock
        // and needsCheckInterval first, and all three of those return false.
        throw new UnsupportedOperationException("FixedWatchdogProvider doesn't need an executor");
    }

    @Override
    public WatchdogProvider withClock(ApiClock clock) {
        throw new UnsupportedOperationException("FixedWatchdogProvider doesn't need a clock");
    }

    @Override
    public WatchdogProvider withCheckInterval(org.threeten.bp.Duration checkInterval) {
        throw new UnsupportedOperationException("FixedWatchdogProvider doesn't need a checkInterval");
    }

    @Override
    public Object get() {
        // The clock comes from the wrapped Supplier first, but a null clock is only rejected after
        // the whole priority table has been built.
        ClockSource clock = (ClockSource) ((Supplier) target).get();
        HashMap<Priority, com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2> enumMap = new HashMap<>();

        // The three entries differ only in the first value: 30000 for DEFAULT, 1000 for HIGHEST
        // and 86400000 for VERY_LOW. All three pass 86400000 as the second value.
        Priority defaultPriority = Priority.DEFAULT;
        com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2.a_3 builder =
                com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2.a();
        builder.b(30000L);
        builder.c(86400000L);
        enumMap.put(defaultPriority, builder.a());

        Priority highestPriority = Priority.HIGHEST;
        builder = com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2.a();
        builder.b(1000L);
        builder.c(86400000L);
        enumMap.put(highestPriority, builder.a());

        Priority veryLowPriority = Priority.VERY_LOW;
        builder = com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2.a();
        builder.b(86400000L);
        builder.c(86400000L);
        // Only VERY_LOW gets a flags set, a one-element unmodifiable set holding DEVICE_IDLE. It
        // is assigned directly onto the builder's field before the entry is built.
        Set<com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.b_2> flags
                = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.b_2.DEVICE_IDLE)));
        Objects.requireNonNull(flags, "Null flags");
        ((com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.b_3) builder).c = flags;
        enumMap.put(veryLowPriority, builder.a());

        Objects.requireNonNull(clock, "missing required property: clock");
        Set<Priority> keys = enumMap.keySet();
        // Passes only when the map has an entry for every Priority constant. With the three
        // entries put above, an enum with more constants makes this throw IllegalStateException.
        if (keys.size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map map = new HashMap();
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2(clock, enumMap);
    }

    @Override
    public Watchdog getWatchdog() {
        // Returns the wrapped Watchdog unchanged and is meant for kind 9 instances.
        return (Watchdog) target;
    }

    public boolean isLoggingEnabled() {
        // isEnabled is checked first, so getConfig is reached only when the holder is enabled.
        return ((ClientHolder) target).isEnabled() && Log.isLoggable(((ClientHolder) target).getConfig().getLogTag(), Log.DEBUG);
    }

    @Override
    public void onSessionEnded(Database db, int reason) {
        // Finishes the expanded controller activity on every session end, whatever the reason. The
        // cast throws if db is not a cast session.
        com.google.android.gms.cast.framework.b_2 castSession = (com.google.android.gms.cast.framework.b_2) db;
        ((ExpandedControllerActivity) target).finish();
    }

    @Override
    public void onSessionEnding(Database db) {
        // Like every session callback except onSessionEnded, this only casts db. Its sole effect
        // is a ClassCastException when db is some other type.
        com.google.android.gms.cast.framework.b_2 castSession = (com.google.android.gms.cast.framework.b_2) db;
    }

    @Override
    public void onSessionResumeFailed(Database db, int errorCode) {
        com.google.android.gms.cast.framework.b_2 castSession = (com.google.android.gms.cast.framework.b_2) db;
    }

    @Override
    public void onSessionResumed(Database db, boolean wasSuspended) {
        com.google.android.gms.cast.framework.b_2 castSession = (com.google.android.gms.cast.framework.b_2) db;
    }

    @Override
    public void onSessionResuming(Database db, String sessionId) {
        com.google.android.gms.cast.framework.b_2 castSession = (com.google.android.gms.cast.framework.b_2) db;
    }

    @Override
    public void onSessionStartFailed(Database db, int errorCode) {
        com.google.android.gms.cast.framework.b_2 castSession = (com.google.android.gms.cast.framework.b_2) db;
    }

    @Override
    public void onSessionStarted(Database db, String sessionId) {
        com.google.android.gms.cast.framework.b_2 castSession = (com.google.android.gms.cast.framework.b_2) db;
    }

    @Override
    public void onSessionStarting(Database db) {
        com.google.android.gms.cast.framework.b_2 castSession = (com.google.android.gms.cast.framework.b_2) db;
    }

    @Override
    public void onSessionSuspended(Database db, int reason) {
        com.google.android.gms.cast.framework.b_2 castSession = (com.google.android.gms.cast.framework.b_2) db;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 3:
                com.google.android.gms.cast.framework.a_2 castContext = (com.google.android.gms.cast.framework.a_2) target;
                Bundle bundle = (Bundle) result;
                CastLogger castLogger = com.google.android.gms.cast.framework.a_2.i;
                // getBoolean yields false for an absent key, so a bundle with neither flag returns
                // at the check below before anything is created.
                boolean sessionAnalytics = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED");
                boolean sdkAnalytics = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED");

                if (!sessionAnalytics) {
                    if (!sdkAnalytics) {
                        return;
                    }
                    sdkAnalytics = true;
                }

                String packageName = castContext.a.getPackageName();
                // Locale.ROOT keeps the name independent of the device locale. For example,
                // package com.example.app gives the preferences file
                // com.example.app.client_cast_analytics_data, which is opened in private mode.
                String sharedPrefsFile = String.format(Locale.ROOT, "%s.%s", castContext.a.getPackageName(), "client_cast_analytics_data");
                // initialize receives the context before getInstance is asked for a factory, and
                // the transport is then fetched under the name CAST_SENDER_SDK with the proto
                // context.
                TransportRuntime.initialize(castContext.a);
                PageInfoProto pageInfoProto = TransportRuntime.getInstance().newFactory(Encodings.DEFAULT);
                PayloadTransformer payloadTransformer = PayloadTransformer.INSTANCE;
                Transport transport = pageInfoProto.getTransport("CAST_SENDER_SDK", new ContextId("proto"), payloadTransformer);
                // getLong gives 0 when the upload mode key is absent. The value goes straight into
                // the one AnalyticsLogger that both analytics paths below share.
                long firelogUploadMode = bundle.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE");
                SharedPreferences sharedPreferences = castContext.a.getApplicationContext().getSharedPreferences(sharedPrefsFile, Context.MODE_PRIVATE);
                AnalyticsLogger analyticsLogger = new AnalyticsLogger(sharedPreferences, transport, firelogUploadMode);

                if (sessionAnalytics) {
                    Context context = castContext.a;

                    CastApiClient client = new CastApiClient(context);
                    String[] dictionaryKeys = {
                            "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR",
                            "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"
                    };
                    RegistrationRequest.Builder builder = new RegistrationRequest.Builder();
                    // The config call requests the two dictionaries by key, with Features.FEATURE,
                    // feature id 8426 and no auto-resolve. The PageInfoProto listener receives the
                    // context, logger and preferences only if the call succeeds.
                    builder.remoteCall = new ConfigCall(client, dictionaryKeys, 1);
                    builder.features = new Feature[]{ Features.FEATURE };
                    builder.autoResolve = false;
                    builder.featureId = 8426;
                    client.runCall(0, builder.build()).addOnSuccessListener(
                            new PageInfoProto(castContext, analyticsLogger, sharedPreferences));
                }

                if (sdkAnalytics) {
                    CastLogger castLogger2 = SessionAnalytics.logger;
                    // Creates SessionAnalytics under the class lock only if none exists yet. The
                    // first context's preferences, logger and package name therefore stay in use,
                    // and later calls reuse that instance. The event is logged after the lock is
                    // released.
                    synchronized (SessionAnalytics.class) {
                        if (SessionAnalytics.instance == null) {
                            SessionAnalytics.instance = new SessionAnalytics(sharedPreferences, analyticsLogger, packageName);
                        }
                        SessionAnalytics sessionAnalytics2 = SessionAnalytics.instance;
                    }

                    SessionAnalytics.logEvent(com.google.android.gms.internal.cast.i_2.CAST_CONTEXT);
                }
                break;
            default:
                SessionController controller = (SessionController) target;
                SessionState state = (SessionState) result;
                CastLogger castLogger3 = SessionController.logger;
                // A null state is ignored completely. Otherwise the state is stored first, and
                // only then is B called with null on the pending task, if one exists.
                if (state != null) {
                    controller.session = state;
                    n1_2<Void> pendingTask = controller.pendingTask;
                    if (pendingTask != null) {
                        pendingTask.B(null);
                    }
                }
                break;
        }
    }

    @Override
    public Object load() {
        QueryHelper queryHelper = (QueryHelper) target;
        Object values;
        // The null selection reads every row of the table with the shared projection. Only columns
        // 0 and 1 are used afterwards, as key and value.
        Cursor query = queryHelper.database.query(queryHelper.table, QueryHelper.projection, null, null, null);

        // A null cursor and a zero-row cursor both give the immutable empty map, so callers must
        // not add to the result.
        if (query == null) {
            values = Collections.emptyMap();
        } else {
            try {
                int count = query.getCount();
                if (count == 0) {
                    values = Collections.emptyMap();
                } else {
                    // Up to 256 rows go into an ArrayMap sized to the row count. Above that, a
                    // HashMap with load factor 1.0 is used, so 300 rows gives HashMap(300, 1.0).
                    // When rows share a key, the last row read wins.
                    Map hashMap = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0F);
                    while (query.moveToNext()) {
                        hashMap.put(query.getString(0), query.getString(1));
                    }
                    values = hashMap;
                }
            } finally {
                // The cursor is closed even if reading a row throws.
                query.close();
            }
        }

        return values;
    }

    @Override
    public boolean needsExecutor() { return false; }

    @Override
    public boolean needsClock() { return false; }

    @Override
    public boolean needsCheckInterval() { return false; }

    @Override
    public boolean shouldAutoClose() { return false; }
}
