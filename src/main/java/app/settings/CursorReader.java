/*
 * Reads the global log event state from SQLite in two steps: a kind-0 reader runs the query on a
 * database and passes the cursor to a reader of kind 1, and any kind other than 0 builds a
 * LogEventState from the first row and the timestamp it carries.
 */
package app.settings;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import eventdrop.LogEventState;

public final class CursorReader implements SqliteEventStore.CursorFunction {
    public final int kind;
    public final long timestampMs;

    public CursorReader(long timestampMs, int kind) {
        this.kind = kind;
        this.timestampMs = timestampMs;
    }

    @Override
    public final Object apply(Object input) {
        switch(this.kind) {
            case 0: {
                long timestamp = this.timestampMs;
                // The timestamp given to this reader is copied into the kind-1 reader, so both
                // steps share it.
                return (LogEventState) SqliteEventStore
                    .readCursor(((SQLiteDatabase) input).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]),
                        new CursorReader(timestamp, 1));
            }
            default: {
                long timestamp = this.timestampMs;
                Cursor cursor = (Cursor) input;
                cursor.moveToNext();
                // Column 0 is last_metrics_upload_ms, the only column the query selects.
                long lastUploadMs = cursor.getLong(0);
                int flags = LogEventState.flags;
                return new LogEventState(lastUploadMs, timestamp);
            }
        }
    }
}
