// Stand-in for AppLovin MAX SDK's com.applovin.mediation.MaxError (not served by any registry): the error reported for a failed load.
package com.applovin.mediation;

/**
 * Declares no methods, unlike the SDK's MaxError.
 */
public interface MaxError {
}
