// Stand-in: the ad SDK's obfuscated step marker (not on Maven Central), run by SignalChainBuilder when its steps are
// done; it returns nothing.
package ads;

import java.util.concurrent.Callable;

public final class vv0 implements Callable {
    public static final vv0 a = new vv0();

    @Override
    public Object call() {
        return null;
    }
}
