// Stand-in for datatransport (renamed/obfuscated in this tree; the runtime AAR uses other names): SchedulerConfig (obfuscated): its per-priority value, builder and flags.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Set;

public abstract class c_2 {
    public abstract static class a_2 {
        public final long delta;
        public final long maxAllowedDelay;
        public final Set<b_2> flags;

        public a_2(long delta, long maxAllowedDelay, Set<b_2> flags) {
            this.delta = delta;
            this.maxAllowedDelay = maxAllowedDelay;
            this.flags = flags;
        }

        public static a_3 a() {
            return new com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.b_3();
        }

        public abstract static class a_3 {
            public abstract a_3 b(long delta);

            public abstract a_3 c(long maxAllowedDelay);

            public abstract a_2 a();
        }
    }

    public enum b_2 {
        NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
    }
}
