// Stand-in for Google Cast (play-services-cast-framework, not on Maven Central): provider of extra session kinds.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
