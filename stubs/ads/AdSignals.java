// Stand-in: the ad SDK's ad signals type (not on Maven Central), held by AdSignalsContext.
package ads;

public class AdSignals {
}
