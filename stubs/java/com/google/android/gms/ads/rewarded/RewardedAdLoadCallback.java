// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (com.google.android.gms.ads; a service not rebuilt
// here), for runs and tests of this project: the outcome of RewardedAd.load.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
