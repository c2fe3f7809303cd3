// Stand-in for the ad-session context of the OMID SDK (not on Maven Central): the impression owner.
package ads;

public class AdSessionContext {
    public Object impressionOwner;
}
