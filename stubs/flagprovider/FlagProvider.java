// Stand-in for Play services' flag-provider interface (not on Maven Central): the calls FlagProviderStub makes.
package flagprovider;

import wrapper.RemoteObject;

public interface FlagProvider {
    void init(RemoteObject context);

    boolean getBooleanFlagValue(String name, boolean defaultValue, int source);

    int getIntFlagValue(String name, int defaultValue, int source);

    long getLongFlagValue(String name, long defaultValue, int source);

    String getStringFlagValue(String name, String defaultValue, int source);
}
