// Stand-in for AppLovin MAX SDK's com.applovin.mediation.MaxAd (not served by any registry): a loaded ad; never created, as ads never fill.
package com.applovin.mediation;

/**
 * Declares no methods, unlike the SDK's MaxAd.
 */
public interface MaxAd {
}
