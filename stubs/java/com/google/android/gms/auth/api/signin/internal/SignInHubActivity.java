// Stand-in for Google Sign-In's account picker (com.google.android.gms.auth.api.signin; a sign-in service not
// rebuilt here), for runs and tests of this project: finishes at once with the account in
// GoogleSignIn.accountToPick (its email only when the options requested it), or cancelled when there is none.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_REQUEST_EMAIL = "requestEmail";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_DISPLAY_NAME = "displayName";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInAccount account = GoogleSignIn.accountToPick;
        if (account == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent().putExtra(EXTRA_DISPLAY_NAME, account.getDisplayName());
            if (getIntent().getBooleanExtra(EXTRA_REQUEST_EMAIL, false)) data.putExtra(EXTRA_EMAIL, account.getEmail());
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
