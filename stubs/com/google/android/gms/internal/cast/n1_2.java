// Stand-in for the Cast framework (not on Maven Central): a task source that B() completes.
package com.google.android.gms.internal.cast;

import com.google.android.gms.tasks.TaskCompletionSource;

public class n1_2<T> extends TaskCompletionSource<T> {
    public void B(T result) {
        setResult(result);
    }
}
