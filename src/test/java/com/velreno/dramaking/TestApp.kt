package com.velreno.dramaking

import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric

/**
 * Robolectric's stand-in for App in tests: points the app at the backend stand-in before App starts, and
 * installs the manifest's Picasso provider, which a device creates at start-up and Robolectric does not.
 */
class TestApp : App() {
    override fun onCreate() {
        TestBackend.server
        super.onCreate()
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.velreno.dramaking.com.squareup.picasso")
    }
}
