// Stand-in for Google Cast (play-services-cast-framework, not on Maven Central): (play-services-base/basement: AAR only) an API call's result.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
