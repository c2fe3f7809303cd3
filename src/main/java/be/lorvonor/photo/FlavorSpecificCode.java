package be.lorvonor.photo;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * The ad flavour's code, named by MultiCallback's AppLovin init callback. This flavour shows no
 * ads (see FlavorCode), so the ad SDK is never started and there is nothing to do once it is.
 */
public class FlavorSpecificCode {

    public static void handleSdkInitialized(FlavorSpecificCode flavorSpecificCode, Activity activity, AppLovinSdkConfiguration configuration) {
    }
}
