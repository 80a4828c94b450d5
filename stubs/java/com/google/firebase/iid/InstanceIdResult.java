// Stand-in for Firebase Instance ID's InstanceIdResult (com.google.firebase.iid; the push service is not rebuilt
// here), for runs and tests of this project: this app instance's id and its push token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
