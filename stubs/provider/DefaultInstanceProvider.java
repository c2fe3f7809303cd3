// Stand-in for an instance-provider type of an ad SDK (not on Maven Central): the shared instance field.
package provider;

public class DefaultInstanceProvider implements InstanceProvider {
    public static DefaultInstanceProvider sharedInstance;
}
