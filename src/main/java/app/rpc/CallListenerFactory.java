package app.rpc;

/**
 * Makes the listeners that trace calls; TracedCall only checks that one is given.
 */
public interface CallListenerFactory {
}
