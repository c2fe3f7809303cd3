/*
 * Holds one shared PoolProvider, created once with the argument 8.
 */
package ads;

public final class ModuleConstants {
    public static final PoolProvider DEFAULT_POOL = new PoolProvider(8);
}
