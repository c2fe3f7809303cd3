// Stand-in: the ad SDK's ad response type (not on Maven Central), named by AdResponseSource.
package ads;

public class AdResponse {
}
