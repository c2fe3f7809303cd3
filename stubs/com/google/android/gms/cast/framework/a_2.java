// Stand-in for the Cast framework (not on Maven Central)'s CastContext (obfuscated): its context and logger.
package com.google.android.gms.cast.framework;

import android.content.Context;

import castclient.CastLogger;

public class a_2 {
    public static final CastLogger i = new CastLogger("CastContext");

    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}
