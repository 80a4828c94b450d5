// Stand-in for Google Mobile Ads (com.google.android.gms.ads; a service not rebuilt here), for runs and tests of
// this project. No ad server is reached: whether ad loads succeed is the static switch `fill`, which a run or a
// test sets (false by default: every load fails with "no fill").
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    /** Test/run switch: true makes ad loads succeed, false makes them fail. */
    public static volatile boolean fill;

    public static void initialize(Context context) {
        Log.i("Ads", "Mobile Ads initialized; ads " + (fill ? "filled" : "not filled"));
    }
}
