// Stand-in: the ad SDK's obfuscated chain owner (not on Maven Central), held by SignalChainBuilder: the executor its
// actions run on.
package ads;

import java.util.concurrent.Executor;

public class zv0 {
    public Executor a;
}
