// Stand-in for gax's ApiCallContext (obfuscated a_2 in this tree): the two calls TracedCall makes.
package com.google.api.gax.rpc;

import app.rpc.CallListener;

public interface a_2 {
    Object b();

    a_2 j(CallListener listener);
}
