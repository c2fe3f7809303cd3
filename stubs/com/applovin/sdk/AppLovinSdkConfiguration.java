// Stand-in for the AppLovin SDK's configuration (the SDK is not on Maven Central): only passed along.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
