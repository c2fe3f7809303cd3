// Stand-in for androidx.mediarouter (Google's repository only): which routes a cast button offers, by control
// category.
package androidx.mediarouter.media;

import java.util.Collections;
import java.util.List;

public class MediaRouteSelector {
    private final List<String> controlCategories;

    public MediaRouteSelector(String controlCategory) {
        this.controlCategories = Collections.singletonList(controlCategory);
    }

    public List<String> getControlCategories() {
        return controlCategories;
    }
}
