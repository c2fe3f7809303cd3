/*
 * Encodes a SignalRequest by taking its params map, letting the ParamsWriter act on it, then
 * returning the ParamsEncoder's string for that same map.
 */
package ads;

import java.util.Map;

public final class SignalParamsEncoder implements RequestEncoder {
    public final ParamsEncoder encoder;
    public final ParamsWriter paramsWriter;

    @Override
    public final String encode(SignalRequest request) {
        ParamsEncoder encoder = this.encoder;
        Map paramsMap = request.params();
        // Runs before encode on the same map object, so any change it makes reaches the encoded
        // string.
        paramsWriter.write(paramsMap);
        return encoder.encode(paramsMap);
    }

    public SignalParamsEncoder(ParamsEncoder encoder, ParamsWriter paramsWriter) {
        this.encoder = encoder;
        this.paramsWriter = paramsWriter;
    }

    @Override
    public final void prepare(SignalRequest request) {}
}
