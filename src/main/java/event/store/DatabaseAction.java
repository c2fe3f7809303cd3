/*
 * Packs three operands into one object that can serve as any of several callback interfaces, with
 * kind recording which constructor built it. For the event store, apply runs one of four database
 * steps on a SQLiteDatabase or Cursor: storing an event with its transport context, payload chunks
 * and metadata; expiring events after too many attempts; reading event rows into records; or
 * turning drop counts into a metrics snapshot. The remaining methods forward the operands to
 * static methods, persist an event and request scheduling, or settle a TaskCompletionSource from a
 * completion callback.
 */
package event.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.browser.trusted.c_2;

import eventdrop.DropRecord;
import eventdrop.DropRecord.DropReason;
import eventdrop.DroppedEventsBatch;
import eventdrop.LogEventState;
import eventdrop.MetricsSnapshot;
import eventdrop.MetricsWindow;
import eventdrop.StorageUsage;

import be.lorvonor.photo.PhotoFrameActivity;
import be.lorvonor.photo.menu.google.ClientAction;
import be.lorvonor.photo.selector.google.GooglePhotosLocation;
import be.lorvonor.photo.slideshow.SlideShow;

import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.applovin.impl.sdk.o_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.settings.CursorReader;
import app.settings.SqliteEventStore;
import app.settings.EventRecord;
import app.settings.StorageLimit;
import app.settings.SystemClock2;

import logging.Logger2;

import scheduling.UploadWorker;

import com.google.photos.library.v1.PhotosLibraryClient;

import priority.PriorityMapper;

import reports.TaskResult;
import reports.ThreadPools;

import sync.SyncGuard;

import upload.Uploader;

import transport.ContextId;
import transport.Keyed;

import runtime.EventBuilder;
import runtime.EventData;
import runtime.EventPayload;
import runtime.TransportContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Each interface method casts the fields to the types one constructor stores, so calling a method
 * on an object built by a different constructor fails with a ClassCastException; only apply and
 * onClick read kind.
 */
public final class DatabaseAction implements ClientAction, p_2.a_2, d_2.a_2, SyncGuard.GuardedTask, SqliteEventStore.CursorFunction, Keyed {
    /**
     * Set only by the constructors, from 0 to 9; kind 5 belongs to the last SqliteEventStore
     * constructor, so the numbers follow operand types rather than declaration order.
     */
    public final int kind;
    /**
     * Operands in constructor order; their runtime types depend on kind, and they are final, so
     * they are never reassigned after construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 0: read only by doAction.
     */
    public /* synthetic */ DatabaseAction(GooglePhotosLocation googlePhotosLocation, PhotoFrameActivity photoFrameActivity, SlideShow slideShow) {
        this.kind = 0;
        this.first = googlePhotosLocation;
        this.second = photoFrameActivity;
        this.third = slideShow;
    }

    /**
     * Kind 1: read only by invoke, which adds the listener as a fourth argument.
     */
    public /* synthetic */ DatabaseAction(com.applovin.exoplayer2.a.b_2.a_2 eventTime, ad info, com.applovin.exoplayer2.j.h_2 data) {
        this.kind = 1;
        this.first = eventTime;
        this.second = info;
        this.third = data;
    }

    public /* synthetic */ DatabaseAction(com.applovin.impl.mediation.debugger.ui.a.c_2 screen, o_2 sdk, com.applovin.impl.mediation.debugger.b.a.a_2 model) {
        this.kind = 2;
        this.first = screen;
        this.second = sdk;
        this.third = model;
    }

    public /* synthetic */ DatabaseAction(com.applovin.impl.mediation.debugger.ui.a.d_2 screen, List list, o_2 sdk) {
        this.kind = 3;
        this.first = screen;
        this.second = list;
        this.third = sdk;
    }

    /**
     * Kind 4: read only by execute.
     */
    public /* synthetic */ DatabaseAction(UploadWorker uploadWorker, TransportContext transportContext, EventBuilder eventBuilder) {
        this.kind = 4;
        this.first = uploadWorker;
        this.second = transportContext;
        this.third = eventBuilder;
    }

    /**
     * Kind 6: the first string is an update statement and the second a select that must return a
     * drop count in column 0 and a transport name in column 1.
     */
    public /* synthetic */ DatabaseAction(SqliteEventStore database, String str, String str2) {
        this.kind = 6;
        this.first = database;
        this.second = str;
        this.third = str2;
    }

    /**
     * Kind 7: apply appends one EventRecord per cursor row to this caller-owned list, every record
     * tagged with this transport context.
     */
    public /* synthetic */ DatabaseAction(SqliteEventStore database, List list, TransportContext transportContext) {
        this.kind = 7;
        this.first = database;
        this.second = list;
        this.third = transportContext;
    }

    /**
     * Kind 8: drop records are grouped into this caller-owned map, which may already hold entries,
     * and then copied into the builder.
     */
    public /* synthetic */ DatabaseAction(SqliteEventStore database, Map map, MetricsSnapshot.MetricsBuilder metricsBuilder) {
        this.kind = 8;
        this.first = database;
        this.second = map;
        this.third = metricsBuilder;
    }

    /**
     * Kind 5: apply stores this event under this transport context.
     */
    public /* synthetic */ DatabaseAction(SqliteEventStore database, EventBuilder eventBuilder, TransportContext transportContext) {
        this.kind = 5;
        this.first = database;
        this.second = eventBuilder;
        this.third = transportContext;
    }

    /**
     * Kind 9: onComplete settles this completion source, with this result on success.
     */
    public /* synthetic */ DatabaseAction(Uploader uploader, TaskCompletionSource taskCompletionSource, TaskResult taskResult) {
        this.kind = 9;
        this.first = uploader;
        this.second = taskCompletionSource;
        this.third = taskResult;
    }

    @Override // be.lorvonor.photo.menu.google.ClientAction
    public void doAction(PhotosLibraryClient photosClient) {
        // The client comes from the caller; the three stored operands are passed through unchanged
        // ahead of it.
        GooglePhotosLocation.loadSlideShow((GooglePhotosLocation) this.first, (PhotoFrameActivity) this.second, (SlideShow) this.third, photosClient);
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object listener) {
        com.applovin.exoplayer2.a.a_2.N((com.applovin.exoplayer2.a.b_2.a_2) this.first, (ad) this.second, (com.applovin.exoplayer2.j.h_2) this.third, (com.applovin.exoplayer2.a.b_2) listener);
    }

    @Override // com.applovin.impl.mediation.debugger.ui.d.d_2.a_2
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 section, com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
        // Kind 2 goes to the first static method; any other kind takes the default branch, which
        // casts the fields as the kind 3 constructor stores them; section and cell are appended
        // after the operands.
        switch (this.kind) {
            case 2:
                com.applovin.impl.mediation.debugger.ui.a.c_2.a((com.applovin.impl.mediation.debugger.ui.a.c_2) this.first, (o_2) this.second, (com.applovin.impl.mediation.debugger.b.a.a_2) this.third, section, cell);
                return;
            default:
                com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.ui.a.d_2) this.first, (List) this.second, (o_2) this.third, section, cell);
                return;
        }
    }

    @Override // app.settings.SqliteEventStore.CursorFunction
    public Object apply(Object obj) {
        // Drop reasons used by more than one branch are read once up front: CACHE_FULL by the
        // insert and default branches, MAX_RETRIES_REACHED by the expiry and default branches.
        DropReason maxRetriesReached = DropReason.MAX_RETRIES_REACHED;
        DropReason cacheFull = DropReason.CACHE_FULL;
        int currentKind = this.kind;
        Integer zero = 0;
        // Kinds 5, 6 and 7 have their own branches; every other kind falls to default, which
        // expects the kind 8 operands and a Cursor argument.
        switch (currentKind) {
            case 5:
                SqliteEventStore database = (SqliteEventStore) this.first;
                EventBuilder event = (EventBuilder) this.second;
                TransportContext transportContext = (TransportContext) this.third;
                SQLiteDatabase db = (SQLiteDatabase) obj;
                ContextId contextId = SqliteEventStore.DEFAULT_ID;
                boolean inline = true;
                // Storage counts as full when page_count times page_size reaches the configured
                // maximum; for example 250 pages of 4096 bytes is 1,024,000 bytes, so a
                // 1,000,000-byte limit rejects the event.
                boolean storageFull = database.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * database.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() >= database.config.getMaxStorageBytes();
                Long noId = -1L;
                // A rejected event is recorded as one CACHE_FULL drop for its transport name,
                // nothing is written, and the branch returns -1 instead of a row id.
                if (storageFull) {
                    database.recordDrop(1L, cacheFull, event.getTransportName());
                    obj = noId;
                } else {
                    // Reuses the existing transport context row when one is found; otherwise
                    // inserts one with next_request_ms 0 and the priority mapped to an integer,
                    // adding extras as Base64 text only when they are non-null.
                    Long contextRowId = database.findContextId(db, transportContext);
                    if (contextRowId == null) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", transportContext.getBackendName());
                        contentValues.put("priority", Integer.valueOf(PriorityMapper.toValue(transportContext.getPriority())));
                        contentValues.put("next_request_ms", zero);
                        if (transportContext.getExtras() != null) {
                            contentValues.put("extras", Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
                        }
                        contextRowId = Long.valueOf(db.insert("transport_contexts", null, contentValues));
                    }
                    long contextRowValue = contextRowId.longValue();
                    int maxInlineBytes = database.config.getMaxInlineBytes();
                    byte[] payloadBytes = event.getPayload().bytes;
                    // Payloads up to maxInlineBytes stay in the events row; a longer one is marked
                    // not inline and its events row gets an empty byte array as payload.
                    if (payloadBytes.length > maxInlineBytes) {
                        inline = false;
                    }
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("context_id", Long.valueOf(contextRowValue));
                    contentValues2.put("transport_name", event.getTransportName());
                    contentValues2.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
                    contentValues2.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
                    contentValues2.put("payload_encoding", event.getPayload().contextId.value);
                    contentValues2.put("code", event.getCode());
                    contentValues2.put("num_attempts", zero);
                    contentValues2.put("inline", Boolean.valueOf(inline));
                    contentValues2.put("payload", !inline ? new byte[0] : payloadBytes);
                    // The events row is inserted before the chunk and metadata rows because its
                    // row id is the event_id that keys them.
                    long eventRowId = db.insert("events", null, contentValues2);
                    if (!inline) {
                        // Payloads too large to inline are stored in numbered chunks.
                        double length = payloadBytes.length;
                        double chunkSize = maxInlineBytes;
                        Double.isNaN(length);
                        Double.isNaN(chunkSize);
                        // chunkCount rounds up: a 2500-byte payload with a 1000-byte limit gives
                        // ceil(2.5) = 3 chunks covering bytes 0-999, 1000-1999 and 2000-2499,
                        // numbered 1 to 3.
                        int chunkCount = (int) Math.ceil(length / chunkSize);
                        for (int chunk = 1; chunk <= chunkCount; chunk++) {
                            // Math.min trims the last chunk at the payload end, so copyOfRange
                            // never pads a chunk with zeros.
                            byte[] chunkBytes = Arrays.copyOfRange(payloadBytes, (chunk - 1) * maxInlineBytes, Math.min(chunk * maxInlineBytes, payloadBytes.length));
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id", Long.valueOf(eventRowId));
                            contentValues3.put("sequence_num", Integer.valueOf(chunk));
                            contentValues3.put("bytes", chunkBytes);
                            db.insert("event_payloads", null, contentValues3);
                        }
                    }
                    // Each metadata entry becomes one event_metadata row; an empty metadata map
                    // writes none.
                    for (Map.Entry<String, String> entry : Collections.unmodifiableMap(event.getMetadata()).entrySet()) {
                        ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("event_id", Long.valueOf(eventRowId));
                        contentValues4.put("name", entry.getKey());
                        contentValues4.put("value", entry.getValue());
                        db.insert("event_metadata", null, contentValues4);
                    }
                    // On success the branch returns the event's row id.
                    obj = Long.valueOf(eventRowId);
                }
                return obj;
            case 6:
                SqliteEventStore database2 = (SqliteEventStore) this.first;
                String updateSql = (String) this.second;
                String selectSql = (String) this.third;
                SQLiteDatabase db2 = (SQLiteDatabase) obj;
                ContextId contextId2 = SqliteEventStore.DEFAULT_ID;
                // The update runs before the select, so the select reads the rows as the update
                // left them.
                db2.compileStatement(updateSql).execute();
                Cursor expiredCursor = db2.rawQuery(selectSql, null);
                try {
                    ContextId contextId3 = SqliteEventStore.DEFAULT_ID;
                    while (expiredCursor.moveToNext()) {
                        // Each row becomes a MAX_RETRIES_REACHED drop of that row's count for that
                        // row's transport name.
                        database2.recordDrop(expiredCursor.getInt(0), maxRetriesReached, expiredCursor.getString(1));
                    }
                } finally {
                    expiredCursor.close();
                }
                // This runs only after the drop cursor is closed, so the select above still saw
                // the rows this statement removes. Their payload chunks and metadata go with them.
                db2.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                db2.compileStatement("DELETE FROM event_payloads WHERE event_id NOT IN (SELECT _id FROM events)").execute();
                db2.compileStatement("DELETE FROM event_metadata WHERE event_id NOT IN (SELECT _id FROM events)").execute();
                // Returns null; the work of this branch is the recorded drops and the table
                // changes.
                return null;
            case 7:
                SqliteEventStore database3 = (SqliteEventStore) this.first;
                List records = (List) this.second;
                TransportContext transportContext2 = (TransportContext) this.third;
                // Columns are read by position: row id, transport name, timestamp, uptime, payload
                // encoding, inline payload, code, and the inline flag in column 7.
                Cursor cursor = (Cursor) obj;
                ContextId contextId4 = SqliteEventStore.DEFAULT_ID;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    // The inline flag decides whether the payload comes from column 5 or from the
                    // event_payloads rows.
                    boolean isInline = cursor.getInt(7) != 0;
                    EventBuilder.Builder eventBuilder = EventBuilder.builder();
                    eventBuilder.setTransportName(cursor.getString(1));
                    eventBuilder.setEventMillis(cursor.getLong(2));
                    eventBuilder.setUptimeMillis(cursor.getLong(3));
                    if (isInline) {
                        String string = cursor.getString(4);
                        // A null encoding falls back to SqliteEventStore.DEFAULT_ID.
                        eventBuilder.setPayload(new EventPayload(string == null ? SqliteEventStore.DEFAULT_ID : new ContextId(string), cursor.getBlob(5)));
                    } else {
                        String string2 = cursor.getString(4);
                        ContextId contextId5 = string2 == null ? SqliteEventStore.DEFAULT_ID : new ContextId(string2);
                        // Chunks are queried in sequence_num order, the same 1-based order used
                        // when the payload was split on insert, and read through
                        // READ_PAYLOAD_CHUNKS to form the payload.
                        eventBuilder.setPayload(new EventPayload(contextId5, (byte[]) SqliteEventStore.readCursor(database3.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), SqliteEventStore.READ_PAYLOAD_CHUNKS)));
                    }
                    // A null code column leaves the builder's code unset rather than setting 0.
                    if (!cursor.isNull(6)) {
                        Integer code = cursor.getInt(6);
                        ((EventData.Builder) eventBuilder).code = code;
                    }
                    EventBuilder built = eventBuilder.build();
                    // Records are appended in cursor order to the caller's list, which is this
                    // branch's real output; the branch itself returns null.
                    records.add(new EventRecord(eventId, transportContext2, built));
                }
                return null;
            default:
                SqliteEventStore database4 = (SqliteEventStore) this.first;
                Map dropsBySource = (Map) this.second;
                MetricsSnapshot.MetricsBuilder builder = (MetricsSnapshot.MetricsBuilder) this.third;
                Cursor cursor2 = (Cursor) obj;
                ContextId contextId6 = SqliteEventStore.DEFAULT_ID;
                DropReason unknownReason = DropReason.REASON_UNKNOWN;
                while (cursor2.moveToNext()) {
                    // Columns are the source key, the drop reason code and the drop count.
                    String key = cursor2.getString(0);
                    int reasonCode = cursor2.getInt(1);
                    DropReason reason;
                    // Codes 0 to 6 map to fixed drop reasons; any other code is logged and counted
                    // as REASON_UNKNOWN, so a code of 9 still yields a record.
                    switch (reasonCode) {
                        case 0:
                            reason = unknownReason;
                            break;
                        case 1:
                            reason = DropReason.MESSAGE_TOO_OLD;
                            break;
                        case 2:
                            reason = cacheFull;
                            break;
                        case 3:
                            reason = DropReason.PAYLOAD_TOO_BIG;
                            break;
                        case 4:
                            reason = maxRetriesReached;
                            break;
                        case 5:
                            reason = DropReason.INVALID_PAYLOD;
                            break;
                        case 6:
                            reason = DropReason.SERVER_ERROR;
                            break;
                        default:
                            Logger2.log("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonCode));
                            reason = unknownReason;
                            break;
                    }
                    long count = cursor2.getLong(2);
                    // Records with the same key accumulate in one list in cursor order; a key
                    // already in the caller's map has its list extended rather than replaced.
                    if (!dropsBySource.containsKey(key)) {
                        dropsBySource.put(key, new ArrayList<>());
                    }
                    List drops = (List) dropsBySource.get(key);
                    int dropKind = DropRecord.KIND;
                    drops.add(new DropRecord(count, reason));
                }
                // Each map key becomes one DroppedEventsBatch holding an unmodifiable view of its
                // list; batch order follows the map's iteration order.
                for (Map.Entry entry2 : (Set<Map.Entry>) dropsBySource.entrySet()) {
                    int batchKind = DroppedEventsBatch.KIND;
                    new ArrayList<>();
                    DroppedEventsBatch droppedEventsBatch = new DroppedEventsBatch((String) entry2.getKey(), Collections.unmodifiableList((List) entry2.getValue()));
                    builder.batches.add(droppedEventsBatch);
                }
                // The current time goes to CursorReader along with the last upload time query; the
                // read runs inside a transaction that is ended in finally even if it throws.
                long now = database4.clock.getTime();
                SQLiteDatabase db4 = database4.getDatabase();
                db4.beginTransaction();
                LogEventState logEventState;
                try {
                    logEventState = (LogEventState) SqliteEventStore.readCursor(db4.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new CursorReader(now, 1));
                    db4.setTransactionSuccessful();
                } finally {
                    db4.endTransaction();
                }
                builder.logEventState = logEventState;
                int windowKind = MetricsWindow.KIND;
                int usageKind = StorageUsage.KIND;
                // Used bytes are page_count times page_size, computed the same way as in the
                // insert branch.
                long pageCount = database4.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long usedBytes = database4.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // Capacity here comes from StorageLimit.DEFAULT, not from database.config as in
                // the insert check.
                long maxStorageBytes = ((SystemClock2) StorageLimit.DEFAULT).maxStorageBytes;
                StorageUsage storageUsage = new StorageUsage(usedBytes, maxStorageBytes);
                builder.metricsWindow = new MetricsWindow(storageUsage);
                builder.appNamespace = database4.packageName.get();
                // The snapshot receives an unmodifiable view of the builder's batch list rather
                // than the list itself.
                return new MetricsSnapshot(builder.logEventState, Collections.unmodifiableList(builder.batches), builder.metricsWindow, builder.appNamespace);
        }
    }

    @Override // sync.SyncGuard.GuardedTask
    public Object execute() {
        // Stores the event through the worker's event store and only then asks the worker's
        // scheduler to schedule its transport context; the result is always null.
        UploadWorker uploadWorker = (UploadWorker) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventBuilder event = (EventBuilder) this.third;
        uploadWorker.eventStore.persist(transportContext, event);
        uploadWorker.workScheduler.schedule(transportContext, 1);
        return null;
    }

    @Override // transport.Keyed
    public void onComplete(Exception exc) {
        // A null exception means success; any exception goes straight to trySetException and no
        // thread is started.
        if (exc == null) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The new thread is given the uploader and the latch; this method then waits on that
            // latch.
            new Thread(new c_2((Uploader) this.first, countDownLatch)).start();
            // Wait up to two seconds, keeping the thread's interrupt status.
            long nanos = TimeUnit.SECONDS.toNanos(2L);
            ExecutorService executorService = ThreadPools.EXECUTOR;
            boolean interrupted = false;
            try {
                // The deadline is fixed once, so after an interrupt the wait resumes only for what
                // is left of the two seconds, not a fresh two seconds.
                long deadline = System.nanoTime() + nanos;
                while (true) {
                    try {
                        // The boolean from await is not checked, so the loop ends whether the
                        // latch opened or the time ran out, and the task gets its result in both
                        // cases.
                        countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException unused) {
                        interrupted = true;
                        // If the remaining time is zero or negative, the next await returns at
                        // once and the loop ends.
                        nanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            ((TaskCompletionSource) this.second).trySetResult((TaskResult) this.third);
            return;
        }
        ((TaskCompletionSource) this.second).trySetException(exc);
    }
}
