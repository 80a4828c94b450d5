// Stand-in for Tencent UGCKit's DownloadUtil (com.tencent.qcloud.ugckit; a source module of the Tencent video
// SDK, not served), for runs and tests of this project: downloads a URL with HttpURLConnection on a worker
// thread into saveDir/<name from the URL>, reporting progress in percent, success with the file's path, or failure.
package com.tencent.qcloud.ugckit.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadUtil {
    private static DownloadUtil instance;

    public interface DownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public static synchronized DownloadUtil get(Context context) {
        ToastUtil.appContext = context.getApplicationContext();
        if (instance == null) instance = new DownloadUtil();
        return instance;
    }

    public static String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    public void download(final String url, final String saveDir, final DownloadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(saveDir, getNameFromUrl(url));
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        if (connection.getResponseCode() / 100 != 2) throw new java.io.IOException("HTTP " + connection.getResponseCode());
                        long total = connection.getContentLengthLong(), done = 0;
                        int reported = -1;
                        file.getParentFile().mkdirs();
                        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[16 * 1024];
                            for (int n; (n = in.read(buffer)) != -1; ) {
                                out.write(buffer, 0, n);
                                done += n;
                                int progress = total > 0 ? (int) (done * 100 / total) : -1;
                                if (progress != reported) listener.onDownloading(reported = progress);
                            }
                        }
                    } finally {
                        connection.disconnect();
                    }
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    file.delete();
                    listener.onDownloadFailed();
                }
            }
        }).start();
    }
}
