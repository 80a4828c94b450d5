// Stand-in for the Facebook SDK's FacebookCallback (com.facebook; a sign-in/share service not rebuilt here), for
// runs and tests of this project: the outcome of a login.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
