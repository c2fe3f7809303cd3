// Stand-in: the ad SDK's ad request type (not on Maven Central), held by AdSignalsContext.
package ads;

public class AdRequest {
}
