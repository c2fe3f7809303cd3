// Stand-in: the ad SDK's ad-JS message handler interface (not on Maven Central), implemented by MapEventHandler.
package ads;

import java.util.Map;

public interface GmsgHandler {
    void handle(Map map);
}
