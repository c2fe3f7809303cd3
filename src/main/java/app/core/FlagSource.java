/*
 * Reports whether a flag is enabled and whether it is overridden.
 */
package app.core;

public interface FlagSource {
    boolean isEnabled();

    boolean isOverridden();
}
