// Stand-in for gax's ApiCallContext (obfuscated a_2 in this tree): the two calls TracedCall makes.
// Kept: gax's withTracer takes its ApiTracer, while TracedCall hands on the app's own CallListener.
package com.google.api.gax.rpc;

import app.rpc.CallListener;

public interface a_2 {
    Object b();

    a_2 j(CallListener listener);
}
