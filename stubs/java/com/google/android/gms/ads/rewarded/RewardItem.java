// Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms.ads; a service not rebuilt here), for runs
// and tests of this project: the reward a watched rewarded ad grants. The app does not read it, so it has no members.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
