// Stand-in for Google Play services Tasks' OnSuccessListener (com.google.android.gms.tasks; see Task.java), for
// runs and tests of this project.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
