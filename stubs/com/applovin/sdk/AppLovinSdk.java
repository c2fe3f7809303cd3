// Stand-in for the AppLovin SDK's entry class (the SDK is not on Maven Central): the init callback type only.
package com.applovin.sdk;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
