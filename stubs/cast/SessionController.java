// Stand-in for the Cast framework (not on Maven Central): the stored session and its pending task.
package cast;

import castclient.CastLogger;

import com.google.android.gms.cast.SessionState;
import com.google.android.gms.internal.cast.n1_2;

public class SessionController {
    public static final CastLogger logger = new CastLogger("SessionController");

    public SessionState session;
    public n1_2<Void> pendingTask;
}
