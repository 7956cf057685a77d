// Stand-in for AppLovin MAX SDK's com.applovin.mediation.MaxAdRevenueListener (not served by any registry).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
