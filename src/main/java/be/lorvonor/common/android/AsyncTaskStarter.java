/*
 * Starts an AsyncTask on the shared thread pool, so it can run alongside other tasks, and logs a
 * start that is refused or fails instead of passing the exception to the caller.
 */
package be.lorvonor.common.android;

import android.os.AsyncTask;

import be.lorvonor.common.Log;

import java.util.concurrent.RejectedExecutionException;

public class AsyncTaskStarter {
    @SafeVarargs
    public static <T> void start(AsyncTask<T, ?, ?> asyncTask, T... params) {
        try {
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } catch (RejectedExecutionException e) {
            // A refused task never runs, and the caller gets no sign of it.
            Log.e("AsyncTaskStarter", "Task was not accepted.", e);
        } catch (Exception e) {
            Log.e("AsyncTaskStarter", "Error while starting task.", e);
        }
    }
}
