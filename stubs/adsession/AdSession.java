// Stand-in for the ad session of the OMID SDK (not on Maven Central): the state CommonUtils checks.
package adsession;

import ads.AdSessionContext;

public class AdSession {
    public boolean started;
    public boolean finished;
    public AdSessionContext context;
}
