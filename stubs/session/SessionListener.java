// Stand-in for the Cast framework (not on Maven Central)'s session listener.
package session;

public interface SessionListener {
    void onSessionEnded(Database session, int reason);

    void onSessionEnding(Database session);

    void onSessionResumeFailed(Database session, int errorCode);

    void onSessionResumed(Database session, boolean wasSuspended);

    void onSessionResuming(Database session, String sessionId);

    void onSessionStartFailed(Database session, int errorCode);

    void onSessionStarted(Database session, String sessionId);

    void onSessionStarting(Database session);

    void onSessionSuspended(Database session, int reason);
}
