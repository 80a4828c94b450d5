// Stand-in for the Facebook SDK's ShareMedia (com.facebook.share.model; a share service not rebuilt here), for
// runs and tests of this project: one photo or video of a ShareMediaContent.
package com.facebook.share.model;

public abstract class ShareMedia {
}
