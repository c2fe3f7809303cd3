/*
 * Holds a process-wide pair of observer lists, one for views and one for clicks, reached through
 * INSTANCE. The getters return read-only views, while the lists themselves stay public fields.
 */
package ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ObserverRegistry {
    public static final ObserverRegistry INSTANCE;
    public final ArrayList viewObservers;
    public final ArrayList clickObservers;

    public ObserverRegistry() {
        this.viewObservers = new ArrayList();
        this.clickObservers = new ArrayList();
    }

    /**
     * The view tracks later changes to the list but rejects any change made through it.
     */
    public final Collection getClickObservers() {
        return Collections.unmodifiableCollection(this.clickObservers);
    }

    public final Collection getViewObservers() {
        return Collections.unmodifiableCollection(this.viewObservers);
    }

    public final boolean hasClickObservers() {
        return this.clickObservers.size() > 0;
    }

    static {
        INSTANCE = new ObserverRegistry();
    }
}
