// Stand-in for AppLovin SDK's com.applovin.sdk.AppLovinAd (not served by any registry).
package com.applovin.sdk;

/**
 * Declares no methods, unlike the SDK's AppLovinAd.
 */
public interface AppLovinAd {
}
