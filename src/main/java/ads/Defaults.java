/*
 * Exposes one shared ConstantFactories instance as a static constant for reuse.
 */
package ads;

public final class Defaults {

    public static final ConstantFactories DEFAULT_EXECUTOR = new ConstantFactories(2);

}
