// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase.messaging; the push
// service is not rebuilt here), for runs and tests of this project. It is also the delivery driver: FCM starts
// the app's service with an intent of action com.google.firebase.MESSAGING_EVENT whose extras are the push
// (see RemoteMessage); this service hands them to onMessageReceived (on the main thread here; FCM uses a worker
// thread), or a new token (action com.google.firebase.messaging.NEW_TOKEN, extra "token") to onNewToken, then
// stops itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            onMessageReceived(new RemoteMessage(intent.getExtras() != null ? intent.getExtras() : new Bundle()));
        } else if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
