// Stand-in: the ad SDK's parameter map writer interface (not on Maven Central), called by SignalParamsEncoder.
package ads;

import java.util.Map;

public interface ParamsWriter {
    void write(Map params);
}
