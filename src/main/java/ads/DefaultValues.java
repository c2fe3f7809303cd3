package ads;

/**
 * Defines one shared int constant, DEFAULT_VALUE, equal to zero.
 */
public final class DefaultValues {
    public static final int DEFAULT_VALUE = 0;
}
