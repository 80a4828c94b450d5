// Stand-in for the Facebook SDK's ShareDialog (com.facebook.share.widget; a share service not rebuilt here), for
// runs and tests of this project: hands the content's videos to the Facebook app (package com.facebook.katana)
// with a send intent, as sharing video goes through that app; where it is not installed, starting it fails.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareMedia;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.ShareVideo;

import java.util.ArrayList;

public class ShareDialog {
    public enum Mode { AUTOMATIC }

    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(ShareContent content, Mode mode) {
        ArrayList<Uri> videos = new ArrayList<>();
        for (ShareMedia medium : ((ShareMediaContent) content).getMedia()) {
            if (medium instanceof ShareVideo) videos.add(((ShareVideo) medium).getLocalUrl());
        }
        activity.startActivity(new Intent(Intent.ACTION_SEND_MULTIPLE)
                .setType("video/*")
                .setPackage("com.facebook.katana")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, videos));
    }
}
