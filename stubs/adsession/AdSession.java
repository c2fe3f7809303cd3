// Stand-in for the ad session of the OMID SDK (not on Maven Central): its state and state publisher.
package adsession;

import ads.AdSessionContext;

public class AdSession {
    public interface Publisher {
        void setVolume(float volume);
    }

    public boolean started;
    public boolean finished;
    public AdSessionContext context;
    public Publisher publisher;
}
