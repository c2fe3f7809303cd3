// Stand-in: the ad SDK's request encoder interface (not on Maven Central), implemented by SignalParamsEncoder.
package ads;

public interface RequestEncoder {
    String encode(SignalRequest request);

    void prepare(SignalRequest request);
}
