// Stand-in for Tencent UGCKit's ToastUtil (com.tencent.qcloud.ugckit; not served), for runs and tests of this
// project: shows a short toast. UGCKit keeps the application context from its init; here DownloadUtil.get sets it.
package com.tencent.qcloud.ugckit.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    static Context appContext;

    public static void toastShortMessage(String message) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }
}
