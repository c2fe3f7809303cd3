// Stand-in for an instance-provider type of an ad SDK (not on Maven Central).
package provider;

public interface InstanceProvider {
}
