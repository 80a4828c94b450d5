// Stand-in for Google Mobile Ads' RewardedAd (com.google.android.gms.ads; a service not rebuilt here), for runs
// and tests of this project: load() answers the callback on the main thread, with an ad when MobileAds.fill is
// set and with a "no fill" error otherwise. show() logs the ad as shown and, there being no ad creative to watch
// to its end, grants the reward to the listener at once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private final String adUnitId;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, AdRequest request, final RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (MobileAds.fill) callback.onAdLoaded(new RewardedAd(adUnitId));
                else callback.onAdFailedToLoad(new LoadAdError("No fill for " + adUnitId));
            }
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        Log.i("Ads", "Rewarded " + adUnitId + " shown in " + activity.getClass().getSimpleName());
        listener.onUserEarnedReward(new RewardItem());
    }
}
