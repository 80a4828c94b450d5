// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin; a sign-in service not rebuilt here), for
// runs and tests of this project. There is no Google account on this machine: the account picker
// (SignInHubActivity) returns the account a run or test puts in accountToPick, or cancels (status 12501) when
// none is set. getSignedInAccountFromIntent reads the picker's result as the real one does.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleSignIn {
    /** Run/test hook: the account the user picks; null means the user backs out of the picker. */
    public static volatile GoogleSignInAccount accountToPick;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();
        if (data != null && data.hasExtra(SignInHubActivity.EXTRA_DISPLAY_NAME)) {
            source.setResult(new GoogleSignInAccount(data.getStringExtra(SignInHubActivity.EXTRA_EMAIL),
                    data.getStringExtra(SignInHubActivity.EXTRA_DISPLAY_NAME)));
        } else {
            source.setException(new ApiException(12501, "Sign in cancelled"));
        }
        return source.getTask();
    }
}
