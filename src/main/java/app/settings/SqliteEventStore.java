package app.settings;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import eventdrop.DropRecord;

import inject.Supplier;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import priority.PriorityMapper;

import runtime.TransportContext;

import timing.ClockSource;

import transport.ContextId;

/**
 * Stores events in SQLite. The reads and writes themselves are the {@link CursorFunction}s of
 * event.store and this package; this class holds the database, its tables and the shared steps.
 */
public class SqliteEventStore {

    /** One step over a database or a cursor. */
    public interface CursorFunction {
        Object apply(Object input);
    }

    /** The encoding of payloads stored without one. */
    public static final ContextId DEFAULT_ID = new ContextId("proto");

    /** Joins the payload chunks of one event, in the cursor's order, into one array. */
    public static final CursorFunction READ_PAYLOAD_CHUNKS = input -> {
        Cursor cursor = (Cursor) input;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            bytes.writeBytes(cursor.getBlob(0));
        }
        return bytes.toByteArray();
    };

    static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
            + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)",
        "CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
            + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
            + " payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL, payload_encoding TEXT,"
            + " inline BOOLEAN NOT NULL DEFAULT 1)",
        "CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
            + " name TEXT NOT NULL, value TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL,"
            + " bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id))",
        "CREATE TABLE IF NOT EXISTS log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL,"
            + " events_dropped_count BIGINT NOT NULL, PRIMARY KEY (log_source, reason))",
        "CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)",
    };

    public final SQLiteDatabase database;
    public final StorageLimit config;
    public final ClockSource clock;
    public final Supplier<String> packageName;

    public SqliteEventStore(SQLiteDatabase database, StorageLimit config, ClockSource clock, Supplier<String> packageName) {
        this.database = database;
        this.config = config;
        this.clock = clock;
        this.packageName = packageName;
        for (String sql : SCHEMA) {
            database.execSQL(sql);
        }
        // The metrics window starts when the store is first created.
        database.execSQL("INSERT INTO global_log_event_state SELECT ? WHERE NOT EXISTS"
            + " (SELECT 1 FROM global_log_event_state)", new Object[] {clock.getTime()});
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Applies the function to the cursor and closes the cursor. */
    public static Object readCursor(Cursor cursor, CursorFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The row id of the transport context, or null when it has none yet. */
    public Long findContextId(SQLiteDatabase db, TransportContext transportContext) {
        String where = "backend_name = ? and priority = ?";
        List<String> args = new ArrayList<>();
        args.add(transportContext.getBackendName());
        args.add(String.valueOf(PriorityMapper.toValue(transportContext.getPriority())));
        if (transportContext.getExtras() != null) {
            where += " and extras = ?";
            args.add(Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
        } else {
            where += " and extras is null";
        }
        return (Long) readCursor(
            db.query("transport_contexts", new String[] {"_id"}, where, args.toArray(new String[0]), null, null, null),
            input -> ((Cursor) input).moveToNext() ? ((Cursor) input).getLong(0) : null);
    }

    /** Adds count to the drops recorded for the log source and reason. */
    public void recordDrop(long count, DropRecord.DropReason reason, String logSource) {
        String[] key = {logSource, String.valueOf(reason.getNumber())};
        boolean recorded = (Boolean) readCursor(
            database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key),
            input -> ((Cursor) input).moveToNext());
        if (recorded) {
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                + " WHERE log_source = ? AND reason = ?", new Object[] {count, logSource, reason.getNumber()});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.getNumber());
            values.put("events_dropped_count", count);
            database.insert("log_event_dropped", null, values);
        }
    }
}
