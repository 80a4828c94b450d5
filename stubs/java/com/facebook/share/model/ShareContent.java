// Stand-in for the Facebook SDK's ShareContent (com.facebook.share.model; a share service not rebuilt here), for
// runs and tests of this project: what a ShareDialog shares.
package com.facebook.share.model;

public abstract class ShareContent {
}
