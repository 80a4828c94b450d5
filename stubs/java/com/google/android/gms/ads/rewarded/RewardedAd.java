// Stand-in for Google Mobile Ads' RewardedAd (com.google.android.gms.ads; a service not rebuilt here), for runs
// and tests of this project. The app only declares fields of this type and never loads or shows one, so it has
// no members here.
package com.google.android.gms.ads.rewarded;

public class RewardedAd {
}
