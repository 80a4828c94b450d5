// Stand-in for the Facebook SDK's LoginResult (com.facebook.login; a sign-in service not rebuilt here), for runs
// and tests of this project.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
