// Stand-in: the ad SDK's obfuscated signal chain (not on Maven Central), built by SignalChainBuilder; keeps nothing.
package ads;

import java.util.List;

public class yv0 {
    public yv0(zv0 owner, Object key, b51 stepsDone, List steps, b51 result) {
    }
}
