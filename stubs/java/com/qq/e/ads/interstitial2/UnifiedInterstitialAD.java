// Stand-in for the ad SDK's interstitial ad: nothing to release.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
    public void destroy() {
    }
}
