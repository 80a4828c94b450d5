// Stand-in for the Facebook SDK's LoginManager (com.facebook.login; a sign-in service not rebuilt here), for runs
// and tests of this project: logIn opens FacebookActivity for a result; the registered callback gets onSuccess
// with the new token, onCancel when no account was given (accountToLogIn is null), or onError.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    private static final int LOGIN_REQUEST_CODE = 0xface;
    private static final LoginManager instance = new LoginManager();

    /** Run/test hook: the Facebook profile (e.g. id, name, email) of the account that logs in; null: the user cancels. */
    public static volatile JSONObject accountToLogIn;

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, new CallbackManager.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    callback.onCancel();
                    return;
                }
                try {
                    callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra(FacebookActivity.EXTRA_TOKEN),
                            data.getStringArrayListExtra(FacebookActivity.EXTRA_PERMISSIONS),
                            new JSONObject(data.getStringExtra(FacebookActivity.EXTRA_PROFILE)))));
                } catch (JSONException | RuntimeException e) {
                    callback.onError(new FacebookException("Login failed: " + e.getMessage()));
                }
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(loginIntent(activity, permissions), LOGIN_REQUEST_CODE);
    }

    public void logInWithReadPermissions(androidx.fragment.app.Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(loginIntent(fragment.requireContext(), permissions), LOGIN_REQUEST_CODE);
    }

    private static Intent loginIntent(Context context, Collection<String> permissions) {
        return new Intent(context, FacebookActivity.class).putStringArrayListExtra(FacebookActivity.EXTRA_PERMISSIONS, new ArrayList<>(permissions));
    }
}
