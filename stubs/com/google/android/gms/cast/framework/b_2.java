// Stand-in for the Cast framework (not on Maven Central)'s CastSession (obfuscated): a session.
package com.google.android.gms.cast.framework;

import session.Database;

public class b_2 extends Database {
}
