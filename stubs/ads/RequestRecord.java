// Stand-in: the ad SDK's request record type (not on Maven Central), returned by RequestBuilder.
package ads;

public class RequestRecord {
}
