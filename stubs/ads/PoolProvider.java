// Stand-in: the ad SDK's pool provider (not on Maven Central), built by ModuleConstants.
package ads;

public class PoolProvider {
    public PoolProvider(int kind) {
    }
}
