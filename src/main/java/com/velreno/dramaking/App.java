/*
 * Sets up process-wide state at application start: the network layer, the emoji provider, a disk
 * media cache, a socket client and a sign-in fragment, each held in a static field.
 */
package com.velreno.dramaking;

import android.app.Application;

import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;
import com.velreno.dramaking.data.ServiceGenerator;
import com.velreno.dramaking.ui.components.fragments.signinn.SigninFragment;
import com.velreno.dramaking.utils.Config;

import java.io.File;
import java.net.URISyntaxException;

public class App extends Application {

    public static SimpleCache simpleCache;
    public static Socket socketInstance;
    public static SigninFragment signinFragment;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so that the ServiceGenerator instance exists before anything calls
        // getRetrofit, which reads that instance's context.
        ServiceGenerator.getInstance(this);
        EmojiManager.install(new GoogleEmojiProvider());
        // Releases a cache left by an earlier onCreate before another one opens on the same media
        // folder.
        if (simpleCache != null) {
            simpleCache.release();
        }
        // Least recently used entries are evicted once the cache passes 100 * 1024 * 1024 =
        // 104,857,600 bytes.
        simpleCache = new SimpleCache(new File(getCacheDir(), "media"),
                new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024), new ExoDatabaseProvider(this));
        try {
            // The chat URL property wins, then the base URL property, then Config.BASE_URL; a
            // malformed URI aborts startup with a RuntimeException.
            socketInstance = IO.socket(System.getProperty("dramaking.chat.url",
                    System.getProperty("dramaking.base.url", Config.BASE_URL)));
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
        signinFragment = new SigninFragment();
        signinFragment.setOnDismissListener(() -> { });
    }

    public static SimpleCache getSimpleCache() {
        return simpleCache;
    }
}
