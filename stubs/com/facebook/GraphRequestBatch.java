// Stand-in for the Facebook SDK's GraphRequestBatch: runs its requests one after the other on a background
// thread, each answer going to that request's callback.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public class GraphRequestBatch {
    private final List<GraphRequest> requests = new ArrayList<>();

    public boolean add(GraphRequest request) {
        return requests.add(request);
    }

    public void executeAsync() {
        new Thread(() -> {
            for (GraphRequest request : requests) {
                request.deliver(request.executeAndWait());
            }
        }).start();
    }
}
