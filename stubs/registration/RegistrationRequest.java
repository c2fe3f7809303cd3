// Stand-in for Play services' TaskApiCall (renamed in this tree): the builder's fields.
package registration;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.f_2;

public class RegistrationRequest {
    public final Builder builder;

    public RegistrationRequest(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        public f_2 remoteCall;
        public Feature[] features;
        public boolean autoResolve = true;
        public int featureId;

        public RegistrationRequest build() {
            return new RegistrationRequest(this);
        }
    }
}
