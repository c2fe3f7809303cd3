// Stand-in for a Play services content-provider loader interface (not on Maven Central).
package query;

public interface FeatureGate {
    Object load();
}
