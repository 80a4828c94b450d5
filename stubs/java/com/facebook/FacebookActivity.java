// Stand-in for the Facebook SDK's login dialog activity (com.facebook; a sign-in service not rebuilt here), for
// runs and tests of this project. There is no Facebook account on this machine: it finishes at once with a new
// token for the account a run or test put in LoginManager.accountToLogIn, or cancelled when there is none.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.login.LoginManager;

import java.util.UUID;

public class FacebookActivity extends Activity {
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_TOKEN = "access_token";
    public static final String EXTRA_PROFILE = "profile";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.json.JSONObject account = LoginManager.accountToLogIn;
        if (account == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_TOKEN, UUID.randomUUID().toString())
                    .putExtra(EXTRA_PERMISSIONS, getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS))
                    .putExtra(EXTRA_PROFILE, account.toString()));
        }
        finish();
    }
}
