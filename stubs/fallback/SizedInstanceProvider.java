// Stand-in for an instance-provider type of an ad SDK (not on Maven Central): a provider of a given size.
package fallback;

import provider.InstanceProvider;

public class SizedInstanceProvider implements InstanceProvider {
    public final int size;

    public SizedInstanceProvider(int size) {
        this.size = size;
    }
}
