/*
 * Pair of client and method names, printed as client.method, e.g. Foo.bar.
 */
package app.rpc;

public abstract class FullMethodName {

    public abstract String getClientName();

    public abstract String getMethodName();

    @Override
    public String toString() {
        return getClientName() + "." + getMethodName();
    }
}
