// Stand-in for the OMID SDK's internal ad session (not on Maven Central): its publisher.
package session;

public class AdSession {
    public interface Publisher {
        void setVolume(float volume);
    }

    public Publisher publisher;
}
