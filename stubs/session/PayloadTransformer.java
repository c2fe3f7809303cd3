// Stand-in for the Cast framework (not on Maven Central)'s analytics payload transformer: the shared instance.
package session;

public final class PayloadTransformer {
    public static final PayloadTransformer INSTANCE = new PayloadTransformer();
}
