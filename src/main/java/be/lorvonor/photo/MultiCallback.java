/*
 * Packs ten single-method callbacks into one class. Each constructor fixes kind and stores two
 * captured objects in first and second. Each interface method casts them back to the types its
 * matching constructor took. Kind 0 serves onSdkInitialized, 1 to 4 serve invoke, 5 serves
 * onActivityCreated, 6 and 7 serve execute, 8 serves apply and 9 serves handle.
 */
package be.lorvonor.photo;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.mediation.debugger.ui.a.d_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import upload.Uploader;

import app.settings.SqliteEventStore;

import pageinfo.PageInfoProto;

import pending.PendingValue;
import pending.ValueSource;

import sync.SyncGuard;

import runtime.TransportContext;

import transport.ContextId;

// Shared implementation of several single-method callbacks; "kind" selects which one an instance serves.
public final class MultiCallback implements AppLovinSdk.SdkInitializationListener,
        p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, SyncGuard.GuardedTask, SqliteEventStore.CursorFunction, PendingValue.Handler {
    /**
     * Set once by a constructor to a value from 0 to 9. Only execute and invoke branch on it; the
     * other methods assume their own constructor was used.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiCallback(final PendingValue.Handler firstHandler, final PendingValue.Handler secondHandler) {
        this.kind = 9;
        this.first = firstHandler;
        this.second = secondHandler;
    }

    public MultiCallback(final FlavorSpecificCode flavorSpecificCode, final Activity activity) {
        kind = 0;
        first = flavorSpecificCode;
        second = activity;
    }

    /**
     * Kinds 1 to 4 share the first argument type and differ in the second. The overload chosen at
     * the call site therefore decides which branch of invoke runs later.
     */
    public MultiCallback(final com.applovin.exoplayer2.a.b_2.a_2 eventTime, final String value) {
        this.kind = 1;
        this.first = eventTime;
        this.second = value;
    }

    public MultiCallback(final com.applovin.exoplayer2.a.b_2.a_2 eventTime, final com.applovin.exoplayer2.h.m_2 value) {
        this.kind = 2;
        this.first = eventTime;
        this.second = value;
    }

    public MultiCallback(final com.applovin.exoplayer2.a.b_2.a_2 eventTime, final am value) {
        this.kind = 3;
        this.first = eventTime;
        this.second = value;
    }

    public MultiCallback(final com.applovin.exoplayer2.a.b_2.a_2 eventTime, final ac value) {
        this.kind = 4;
        this.first = eventTime;
        this.second = value;
    }

    public MultiCallback(final com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, final o_2 sdk) {
        this.kind = 5;
        this.first = adUnit;
        this.second = sdk;
    }

    /**
     * Kinds 6 and 7 share an Uploader: execute reads from its event store for kind 6 and writes to
     * it for kind 7.
     */
    public MultiCallback(final Uploader tasks, final TransportContext transportContext) {
        this.kind = 6;
        this.first = tasks;
        this.second = transportContext;
    }

    public MultiCallback(final Uploader tasks, final Iterable iterable) {
        this.kind = 7;
        this.first = tasks;
        this.second = iterable;
    }

    public MultiCallback(final SqliteEventStore store, final TransportContext transportContext) {
        this.kind = 8;
        this.first = store;
        this.second = transportContext;
    }

    @Override
    public Object apply(final Object o) {
        final SqliteEventStore store = (SqliteEventStore)this.first;
        final TransportContext transportContext = (TransportContext)this.second;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        final ContextId contextId = SqliteEventStore.DEFAULT_ID;
        final Long id = store.findContextId(sqLiteDatabase, transportContext);
        Boolean result;
        if (id == null) {
            result = Boolean.valueOf(false);
        }
        else {
            final Cursor rawQuery = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] { id.toString() });
            try {
                result = rawQuery.moveToNext();
            }
            finally {
                // Closing in finally releases the cursor even if moveToNext throws.
                rawQuery.close();
            }
        }
        return result;
    }

    @Override
    public void handle(final ValueSource source) {
        final PendingValue.Handler firstHandler = (PendingValue.Handler)this.first;
        final PendingValue.Handler secondHandler = (PendingValue.Handler)this.second;
        final PendingValue.Handler<Object> defaultHandler = PageInfoProto.defaultHandler;
        firstHandler.handle(source);
        secondHandler.handle(source);
    }

    @Override
    public Object execute() {
        final Object first = this.first;
        final Object second = this.second;
        switch (this.kind) {
            // Every kind other than 6 lands here, so a kind 7 instance records all events in the
            // iterable and returns null.
            default: {
                final Uploader tasks = (Uploader)first;
                final Iterable iterable = (Iterable)second;
                tasks.eventStore.recordAll(iterable);
                return null;
            }
            case 6: {
                final Uploader tasks = (Uploader)first;
                final TransportContext transportContext = (TransportContext)second;
                return tasks.eventStore.loadFor(transportContext);
            }
        }
    }

    @Override
    public void invoke(final Object o) {
        final Object first = this.first;
        final Object second = this.second;
        switch (this.kind) {
            // Kind 4, and any kind not listed below, takes this branch. All four branches pass the
            // stored pair plus the argument to a static method of the same class.
            default: {
                com.applovin.exoplayer2.a.a_2.V((com.applovin.exoplayer2.a.b_2.a_2)first, (ac)second, (com.applovin.exoplayer2.a.b_2)o);
                return;
            }
            case 3: {
                com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b_2.a_2)first, (am)second, (com.applovin.exoplayer2.a.b_2)o);
                return;
            }
            case 2: {
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2)first, (com.applovin.exoplayer2.h.m_2)second, (com.applovin.exoplayer2.a.b_2)o);
                return;
            }
            case 1: {
                com.applovin.exoplayer2.a.a_2.c((com.applovin.exoplayer2.a.b_2.a_2)first, (String)second, (com.applovin.exoplayer2.a.b_2)o);
                return;
            }
        }
    }

    @Override
    public void onActivityCreated(final Activity activity) {
        // The created activity is cast to MaxDebuggerAdUnitWaterfallsListActivity, so any other
        // activity type throws ClassCastException.
        d_2.d((com.applovin.impl.mediation.debugger.b.a.a_2)this.first, (o_2)this.second,
                (MaxDebuggerAdUnitWaterfallsListActivity)activity);
    }

    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Kind 0 forwards its stored pair together with the configuration to a static handler.
        FlavorSpecificCode.handleSdkInitialized((FlavorSpecificCode)this.first, (Activity)this.second, appLovinSdkConfiguration);
    }
}
