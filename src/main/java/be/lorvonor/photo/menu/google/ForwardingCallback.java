/*
 * Lets one object serve as any of several callback types by storing a single target and delegating
 * to it. Each constructor stores a different kind of target, and each interface method casts that
 * target to the one type it expects before forwarding the call. Only the method that matches the
 * constructor used can be called. Calling any other method throws ClassCastException when the
 * target is cast.
 */
package be.lorvonor.photo.menu.google;

import app.analytics.CrashlyticsAnalyticsListener;

import android.database.Cursor;
import android.os.Bundle;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.k_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import reports.ThreadPools;

import eventdrop.DropRecord;

import events.AnalyticsForwarder;

import app.settings.SqliteEventStore;
import eventstore.StoreOperation;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import com.google.photos.library.v1.PhotosLibraryClient;

import sync.SyncGuard;

public final class ForwardingCallback implements ClientAction, i_2.a_2, SyncGuard.GuardedTask, SqliteEventStore.CursorFunction, CrashlyticsAnalyticsListener, Continuation {
    /**
     * Its runtime type is fixed by the constructor and decides which interface method may be
     * invoked.
     */
    public final Object target;

    public ForwardingCallback(GooglePhotosAdapter googlePhotosAdapter) {
        this.target = googlePhotosAdapter;
    
    }
    public ForwardingCallback(com.applovin.exoplayer2.i.d_2 bufferOwner) {
        this.target = bufferOwner;
    
    }
    public ForwardingCallback(StoreOperation storeOperation) {
        this.target = storeOperation;
    
    }
    public ForwardingCallback(AnalyticsForwarder analyticsForwarder) {
        this.target = analyticsForwarder;
    
    }
    public ForwardingCallback(CountDownLatch countDownLatch) {
        this.target = countDownLatch;
    
    }
    public ForwardingCallback(SqliteEventStore eventStore) {
        this.target = eventStore;
    
    }
    @Override
    public void doAction(PhotosLibraryClient googlePhotosClient) {
        ((GooglePhotosAdapter) target).applyPhotosResponse(googlePhotosClient);
    }

    @Override
    public Object execute() {
        return ((StoreOperation) target).perform();
    }

    @Override
    public void logEvent(String str, Bundle bundle) {
        ((AnalyticsForwarder) target).eventLogger.logEvent(str, bundle);
    }

    /**
     * Reads every remaining row of the cursor, taking column 0 as an int and column 1 as a string.
     * Each row is recorded as a drop with reason MAX_RETRIES_REACHED. An empty cursor records
     * nothing, and the result is always null.
     */
    @Override
    public Object apply(Object obj) {
        SqliteEventStore eventStore = (SqliteEventStore) target;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            eventStore.recordDrop(cursor.getInt(0), DropRecord.DropReason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    @Override
    public void releaseOutputBuffer(i_2 outputBuffer) {
        ((com.applovin.exoplayer2.i.d_2) target).a((k_2) outputBuffer);
    }

    /**
     * Counts the latch down once when the task completes, without looking at the task's result or
     * failure. A thread waiting on a latch created with count 1 is released by the first
     * completion.
     */
    @Override
    public Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) target;
        ExecutorService executor = ThreadPools.EXECUTOR;
        countDownLatch.countDown();
        return null;
    }
}
