// Stand-in: the ad SDK's parameter map encoder interface (not on Maven Central), called by SignalParamsEncoder.
package ads;

import java.util.Map;

public interface ParamsEncoder {
    String encode(Map params);
}
