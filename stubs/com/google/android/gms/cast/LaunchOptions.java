// Stand-in for Google Cast (play-services-cast-framework, not on Maven Central): receiver launch options.
package com.google.android.gms.cast;

public class LaunchOptions {
}
