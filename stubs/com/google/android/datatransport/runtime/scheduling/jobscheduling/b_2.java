// Stand-in for datatransport (renamed/obfuscated in this tree; the runtime AAR uses other names): the SchedulerConfig value builder (obfuscated).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Collections;
import java.util.Set;

public final class b_2 extends c_2.a_2 {
    public b_2(long delta, long maxAllowedDelay, Set<c_2.b_2> flags) {
        super(delta, maxAllowedDelay, flags);
    }

    public static final class b_3 extends c_2.a_2.a_3 {
        public Long a;
        public Long b;
        public Set<c_2.b_2> c;

        @Override
        public c_2.a_2.a_3 b(long delta) {
            a = delta;
            return this;
        }

        @Override
        public c_2.a_2.a_3 c(long maxAllowedDelay) {
            b = maxAllowedDelay;
            return this;
        }

        @Override
        public c_2.a_2 a() {
            return new b_2(a, b, c == null ? Collections.emptySet() : c);
        }
    }
}
