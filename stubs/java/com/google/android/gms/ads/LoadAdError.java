// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads; a service not rebuilt here), for runs
// and tests of this project: why an ad load failed (see MobileAds.fill).
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
