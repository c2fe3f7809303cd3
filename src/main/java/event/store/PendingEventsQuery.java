/*
 * Holds four operands for one of several callbacks: loading a slideshow for a photos location and
 * a string, two that forward to static methods, and building a metrics snapshot. For the snapshot,
 * apply runs the stored SQL with no bind arguments and hands the cursor to a kind 8 DatabaseAction
 * built from the same store, map and builder, so drop grouping and snapshot assembly happen there.
 */
package event.store;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import eventdrop.MetricsSnapshot;

import be.lorvonor.photo.PhotoFrameActivity;
import be.lorvonor.photo.menu.google.ClientAction;
import be.lorvonor.photo.selector.google.GooglePhotosLocation;
import be.lorvonor.photo.slideshow.SlideShow;

import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

import app.settings.SqliteEventStore;

import com.google.photos.library.v1.PhotosLibraryClient;

import transport.ContextId;

import java.util.Map;

/**
 * Four operands with no kind field. Each method casts the fields to its own types, so only the
 * method matching the constructor's types can be called. apply expects a SqliteEventStore, an SQL string,
 * a Map and a MetricsBuilder.
 */
public final class PendingEventsQuery implements ClientAction, d_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, SqliteEventStore.CursorFunction {
    /**
     * Operands in constructor order; which types they hold depends on the constructor used.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public /* synthetic */ PendingEventsQuery(GooglePhotosLocation googlePhotosLocation, String str, PhotoFrameActivity photoFrameActivity, SlideShow slideShow) {
        this.first = googlePhotosLocation;
        this.second = str;
        this.third = photoFrameActivity;
        this.fourth = slideShow;
    }

    public /* synthetic */ PendingEventsQuery(com.applovin.impl.mediation.debugger.ui.a.a_2 screen, o_2 sdk, com.applovin.impl.mediation.debugger.b.a.a_2 model, com.applovin.impl.mediation.debugger.b.a.b_2 detail) {
        this.first = screen;
        this.second = sdk;
        this.third = model;
        this.fourth = detail;
    }

    public /* synthetic */ PendingEventsQuery(c_2 cell, com.applovin.impl.mediation.debugger.b.a.a_2 model, com.applovin.impl.mediation.debugger.b.a.b_2 detail, o_2 sdk) {
        this.first = cell;
        this.second = model;
        this.third = detail;
        this.fourth = sdk;
    }

    /**
     * The sql must return source key, reason code and count columns in that order, since
     * DatabaseAction's default branch reads them by position.
     */
    public /* synthetic */ PendingEventsQuery(SqliteEventStore database, String sql, Map map, MetricsSnapshot.MetricsBuilder builder) {
        this.first = database;
        this.second = sql;
        this.third = map;
        this.fourth = builder;
    }

    @Override // be.lorvonor.photo.menu.google.ClientAction
    public void doAction(PhotosLibraryClient photosClient) {
        // The string operand is passed between the location and the activity, with the client
        // last.
        GooglePhotosLocation.loadSlideShowFor((GooglePhotosLocation) this.first, (String) this.second, (PhotoFrameActivity) this.third, (SlideShow) this.fourth, photosClient);
    }

    @Override // com.applovin.impl.sdk.utils.b_2.a_2
    public void onActivityCreated(Activity activity) {
        // The created activity is cast to the detail activity type the static method expects and
        // passed after the four operands.
        com.applovin.impl.mediation.debugger.ui.a.a_2.c((c_2) this.first, (com.applovin.impl.mediation.debugger.b.a.a_2) this.second, (com.applovin.impl.mediation.debugger.b.a.b_2) this.third, (o_2) this.fourth, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override // com.applovin.impl.mediation.debugger.ui.d.d_2.a_2
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 section, c_2 cell) {
        // Section and cell are passed after the four operands, in that order.
        com.applovin.impl.mediation.debugger.ui.a.a_2.b((com.applovin.impl.mediation.debugger.ui.a.a_2) this.first, (o_2) this.second, (com.applovin.impl.mediation.debugger.b.a.a_2) this.third, (com.applovin.impl.mediation.debugger.b.a.b_2) this.fourth, section, cell);
    }

    @Override // app.settings.SqliteEventStore.CursorFunction
    public Object apply(Object obj) {
        SqliteEventStore database = (SqliteEventStore) this.first;
        String sql = (String) this.second;
        Map map = (Map) this.third;
        MetricsSnapshot.MetricsBuilder builder = (MetricsSnapshot.MetricsBuilder) this.fourth;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        ContextId contextId = SqliteEventStore.DEFAULT_ID;
        // The map and builder are shared with the DatabaseAction, so the caller's map also
        // receives the grouped drop records; the cast expects readCursor to return the snapshot
        // that the action builds.
        return (MetricsSnapshot) SqliteEventStore.readCursor(db.rawQuery(sql, new String[0]), new DatabaseAction(database, map, builder));
    }
}
