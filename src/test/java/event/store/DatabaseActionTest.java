/*
 * Robolectric tests of the SQLite event store. DatabaseAction writes events, splitting large
 * payloads into event_payloads rows, and when given a list it reads cursor rows back into
 * EventRecords. Other callbacks read transport contexts, check for pending events and record
 * dropped events. Each test builds its own in-memory store, inserts through DatabaseAction.apply,
 * then checks the tables directly or reads rows back through SqliteEventStore.readCursor.
 */
package event.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.settings.EventRecord;
import app.settings.SqliteEventStore;
import app.settings.SystemClock2;

import be.lorvonor.photo.MultiCallback;
import be.lorvonor.photo.menu.DispatchAdapter;
import be.lorvonor.photo.menu.google.ForwardingCallback;

import eventdrop.DropRecord;
import eventdrop.MetricsSnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.EventBuilder;
import runtime.EventData;
import runtime.EventPayload;
import runtime.TransportContext;
import transport.ContextId;

import y.q_2;

@RunWith(RobolectricTestRunner.class)
public class DatabaseActionTest {
    final TransportContext context = new TransportContext("backend", null, 1);

    /**
     * The store sits on a fresh in-memory database from SQLiteDatabase.create(null), with fixed
     * suppliers for the time (1000) and the app name. maxStorageBytes caps how much the store may
     * hold, and the cache-full test sets it to 1.
     */
    static SqliteEventStore store(long maxStorageBytes) {
        return new SqliteEventStore(SQLiteDatabase.create(null), new SystemClock2(maxStorageBytes, 4), () -> 1000L, () -> "app");
    }

    /**
     * The code is set directly on the builder, cast to EventData.Builder, and the first test
     * checks that it survives the round trip as 7.
     */
    static EventBuilder event(byte[] payload) {
        EventBuilder.Builder builder = EventBuilder.builder()
            .setTransportName("log").setEventMillis(5).setUptimeMillis(6)
            .setPayload(new EventPayload(new ContextId("json"), payload));
        ((EventData.Builder) builder).code = 7;
        return builder.build();
    }

    @Test
    public void storesPayloadLongerThanInlineLimitInChunksAndReadsItBack() {
        SqliteEventStore store = store(10 << 20);
        SQLiteDatabase db = store.getDatabase();
        byte[] payload = "0123456789".getBytes();
        // A 10-byte payload is stored as three event_payloads rows instead of inline, and reading
        // must join them back into the same bytes.
        new DatabaseAction(store, event(payload), context).apply(db);
        assertEquals(3, DatabaseUtils.queryNumEntries(db, "event_payloads"));

        EventBuilder read = read(store).get(0).event;
        assertArrayEquals(payload, read.getPayload().bytes);
        assertEquals("json", read.getPayload().contextId.value);
        assertEquals(Integer.valueOf(7), read.getCode());
    }

    List<EventRecord> read(SqliteEventStore store) {
        List<EventRecord> records = new ArrayList<>();
        // The column order of this query is the row layout that DatabaseAction reads from when it
        // is built with a list instead of an event; it collects each row into records.
        SqliteEventStore.readCursor(store.getDatabase().rawQuery("SELECT _id, transport_name, timestamp_ms, uptime_ms,"
            + " payload_encoding, payload, code, inline FROM events", null), new DatabaseAction(store, records, context));
        return records;
    }

    @Test
    public void expiredEventLeavesNoPayloadOrMetadataForTheNextEvent() {
        SqliteEventStore store = store(10 << 20);
        SQLiteDatabase db = store.getDatabase();
        EventBuilder expired = event("The quick brown fox".getBytes());
        expired.metadata.put("name", "value");
        new DatabaseAction(store, expired, context).apply(db);
        // Setting num_attempts to 16 makes the event match the second statement's num_attempts >=
        // 16 selection, so the event counts as expired. The event_metadata row written with it
        // must then be gone.
        new DatabaseAction(store, "UPDATE events SET num_attempts = 16", "SELECT COUNT(*), transport_name FROM events"
            + " WHERE num_attempts >= 16 GROUP BY transport_name").apply(db);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "event_metadata"));

        byte[] payload = "jumps over the lazy".getBytes();
        // The next insert gets id 1, and reading returns only the new bytes, so no chunks of the
        // expired payload are joined onto it.
        assertEquals(1L, new DatabaseAction(store, event(payload), context).apply(db));
        assertArrayEquals(payload, read(store).get(0).event.getPayload().bytes);
    }

    @Test
    public void readsStoredTransportContextsWithTheirBackendAndPriority() {
        SqliteEventStore store = store(10 << 20);
        new DatabaseAction(store, event(new byte[1]), context).apply(store.getDatabase());
        // DispatchAdapter.variant0 maps each transport_contexts row, and the raw list from
        // readCursor is cast to q_2 entries.
        List<q_2> contexts = (List<q_2>) SqliteEventStore.readCursor(store.getDatabase().rawQuery(
            "SELECT _id, backend_name, priority, extras FROM transport_contexts", null), DispatchAdapter.variant0);
        assertEquals("backend", contexts.get(0).b());
        assertEquals(1, contexts.get(0).priority);
        // a stored context has pending events, one never stored has none
        assertEquals(true, new MultiCallback(store, context).apply(store.getDatabase()));
        assertEquals(false, new MultiCallback(store, new TransportContext("other", null, 1)).apply(store.getDatabase()));
    }

    @Test
    public void recordsCacheFullDropWhenStoreIsFull() {
        SqliteEventStore store = store(1);
        SQLiteDatabase db = store.getDatabase();
        // With a one-byte limit the insert is refused: apply returns -1 and no events row is
        // written. This is the case recorded as a CACHE_FULL drop.
        assertEquals(-1L, new DatabaseAction(store, event(new byte[1]), context).apply(db));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "events"));

        // two events of log given up after their retries are recorded as dropped too
        SqliteEventStore.readCursor(db.rawQuery("SELECT 2, 'log'", null), new ForwardingCallback(store));

        // PendingEventsQuery groups log_event_dropped rows by log source into a MetricsSnapshot.
        // The asserts expect one batch for log, with the cache-full drop (count 1) ahead of the
        // retries drop (count 2).
        MetricsSnapshot snapshot = (MetricsSnapshot) new PendingEventsQuery(store,
            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new HashMap<>(),
            new MetricsSnapshot.MetricsBuilder()).apply(db);
        DropRecord drop = snapshot.batches.get(0).drops.get(0);
        assertEquals("log", snapshot.batches.get(0).logSource);
        assertEquals(DropRecord.DropReason.CACHE_FULL, drop.reason);
        assertEquals(1, drop.count);
        DropRecord retries = snapshot.batches.get(0).drops.get(1);
        assertEquals(DropRecord.DropReason.MAX_RETRIES_REACHED, retries.reason);
        assertEquals(2, retries.count);
    }
}
