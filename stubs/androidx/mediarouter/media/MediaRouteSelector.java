// Stand-in for androidx.mediarouter (Google's repository only): which routes a cast button offers.
package androidx.mediarouter.media;

public class MediaRouteSelector {
}
