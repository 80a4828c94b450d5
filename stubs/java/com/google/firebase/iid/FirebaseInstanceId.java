// Stand-in for Firebase Instance ID (com.google.firebase.iid; the push service is not rebuilt here: the real
// firebase-iid 20.1.5 needs an initialized FirebaseApp with google-services values and Google Play services),
// for runs and tests of this project: getInstanceId() completes with an id and a token made once per process.
// Pushes are delivered to the app's FirebaseMessagingService as an intent (see FirebaseMessagingService).
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private final String id = UUID.randomUUID().toString();
    private final String token = id + ":" + UUID.randomUUID();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        TaskCompletionSource<InstanceIdResult> source = new TaskCompletionSource<>();
        source.setResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
        return source.getTask();
    }
}
