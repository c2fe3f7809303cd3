// Stand-in: the ad SDK's merged constant factory (not on Maven Central), built by Defaults.
package ads;

public class ConstantFactories {
    public ConstantFactories(int kind) {
    }
}
