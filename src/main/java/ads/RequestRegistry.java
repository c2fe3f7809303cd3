/*
 * Groups string values by key in lists, backed by a held store handle.
 */
package ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RequestRegistry {

    public final storage.StoreHandle store;
    public final Map valuesByKey;
    public final Map secondaryMap;

    public RequestRegistry(storage.StoreHandle store) {
        this.store = store;
        this.valuesByKey = new HashMap();
        this.secondaryMap = new HashMap();
    }

    /**
     * Creates the list on a key's first use; duplicates are kept, so adding "x" twice under "a"
     * gives ["x","x"].
     */
    public final void addValue(String key, String value) {
        if(!this.valuesByKey.containsKey(key))
            this.valuesByKey.put(key, new ArrayList());
        ((List)this.valuesByKey.get(key)).add(value);
    }

}
