/*
 * Immutable value pairing a client name with a method name, both required to be non-null at
 * construction. Equality accepts any FullMethodName with matching names, not only this class.
 */
package app.rpc;

import java.util.Objects;

public final class BasicFullMethodName extends FullMethodName {

    public final String clientName;
    public final String methodName;

    public BasicFullMethodName(String clientName, String methodName) {
        Objects.requireNonNull(clientName, "Null clientName");
        this.clientName = clientName;
        Objects.requireNonNull(methodName, "Null methodName");
        this.methodName = methodName;
    }

    @Override
    public String getClientName() {
        return clientName;
    }

    @Override
    public String getMethodName() {
        return methodName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FullMethodName) {
            FullMethodName that = (FullMethodName) o;
            return (this.clientName.equals(that.getClientName()))
                    && (this.methodName.equals(that.getMethodName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Multiplying by 1000003 before each XOR mixes in both names, so swapping the client and
        // method names generally changes the hash.
        h *= 1000003;
        h ^= clientName.hashCode();
        h *= 1000003;
        h ^= methodName.hashCode();
        return h;
    }

}
