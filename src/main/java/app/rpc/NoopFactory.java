/*
 * CallListenerFactory with no members of its own, shared through INSTANCE.
 */
package app.rpc;

public class NoopFactory implements CallListenerFactory {

    /**
     * Shared instance.
     */
    public static final NoopFactory INSTANCE = new NoopFactory();

}
