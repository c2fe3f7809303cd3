// Stand-in for Google Cast (play-services-cast-framework, not on Maven Central): (play-services-base/basement: AAR only) a result still to come.
package com.google.android.gms.common.api;

public interface PendingResult<R extends Result> {
    R await();
}
