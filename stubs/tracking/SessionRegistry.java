// Stand-in for the OMID SDK's ad-session registry (not on Maven Central): the shared registry and its sessions.
package tracking;

import java.util.ArrayList;
import java.util.Collection;

import adsession.AdSession;

public class SessionRegistry {
    public static final SessionRegistry INSTANCE = new SessionRegistry();

    public final ArrayList<AdSession> sessions = new ArrayList<>();

    public Collection<AdSession> sessions() {
        return sessions;
    }
}
