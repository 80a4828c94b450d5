// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (com.google.android.gms.ads; a service not rebuilt
// here), for runs and tests of this project: the outcome of InterstitialAd.load.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
