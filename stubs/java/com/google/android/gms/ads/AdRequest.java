// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads; a service not rebuilt here), for runs
// and tests of this project: a request with no targeting, as the app builds it.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
