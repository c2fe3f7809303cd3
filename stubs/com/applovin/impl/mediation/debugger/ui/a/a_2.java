// Stand-in for an obfuscated AppLovin SDK class (the SDK is not on Maven Central): only the members this tree calls.
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class a_2 {
    public static void b(a_2 screen, o_2 sdk, com.applovin.impl.mediation.debugger.b.a.a_2 model,
            com.applovin.impl.mediation.debugger.b.a.b_2 detail, com.applovin.impl.mediation.debugger.ui.d.a_2 section, c_2 cell) {
    }

    public static void c(c_2 cell, com.applovin.impl.mediation.debugger.b.a.a_2 model,
            com.applovin.impl.mediation.debugger.b.a.b_2 detail, o_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }
}
