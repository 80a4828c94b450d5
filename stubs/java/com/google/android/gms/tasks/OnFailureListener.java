// Stand-in for Google Play services Tasks' OnFailureListener (com.google.android.gms.tasks; see Task.java), for
// runs and tests of this project.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
