// Stand-in for an obfuscated AppLovin SDK class (the SDK is not on Maven Central): only the members this tree calls.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.o_2;

import java.util.List;

public class d_2 {
    public static void d(com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, o_2 sdk,
            com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity activity) {
    }

    public static void c(d_2 screen, List list, o_2 sdk,
            com.applovin.impl.mediation.debugger.ui.d.a_2 section, com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
    }
}
