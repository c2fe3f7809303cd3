// Stand-in: the ad SDK's signal request interface (not on Maven Central), read by SignalParamsEncoder.
package ads;

import java.util.Map;

public interface SignalRequest {
    Map params();
}
