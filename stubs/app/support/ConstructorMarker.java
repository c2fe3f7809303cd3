// Stand-in for the constructor marker of the measurement SDK (not on Maven Central): a type only.
package app.support;

public final class ConstructorMarker {
}
