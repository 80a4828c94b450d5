// Stand-in for the Facebook SDK's AccessToken (com.facebook; a sign-in/share service not rebuilt here), for runs
// and tests of this project: the token of a login, with the granted permissions and the profile of the account
// that the run or test provided (LoginManager.accountToLogIn), which GraphRequest answers /me from.
package com.facebook;

import org.json.JSONObject;

import java.util.Collection;

public class AccessToken {
    final String token;
    final Collection<String> permissions;
    final JSONObject profile;

    public AccessToken(String token, Collection<String> permissions, JSONObject profile) {
        this.token = token;
        this.permissions = permissions;
        this.profile = profile;
    }
}
