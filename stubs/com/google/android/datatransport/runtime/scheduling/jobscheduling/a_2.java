// Stand-in for datatransport (renamed/obfuscated in this tree; the runtime AAR uses other names): the SchedulerConfig (obfuscated): clock and values by priority.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Map;

import timing.ClockSource;

import transportapi.Priority;

public final class a_2 extends c_2 {
    public final ClockSource clock;
    public final Map<Priority, c_2.a_2> values;

    public a_2(ClockSource clock, Map<Priority, c_2.a_2> values) {
        this.clock = clock;
        this.values = values;
    }
}
