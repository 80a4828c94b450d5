// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads; a service not rebuilt here), for
// runs and tests of this project: load() answers the callback on the main thread, with an ad when MobileAds.fill
// is set and with a "no fill" error otherwise. show() logs the ad as shown; there is no ad creative to display.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (MobileAds.fill) callback.onAdLoaded(new InterstitialAd(adUnitId));
                else callback.onAdFailedToLoad(new LoadAdError("No fill for " + adUnitId));
            }
        });
    }

    public void show(Activity activity) {
        Log.i("Ads", "Interstitial " + adUnitId + " shown in " + activity.getClass().getSimpleName());
    }
}
