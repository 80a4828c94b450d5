// Stand-in for the Facebook SDK's GraphRequest (com.facebook; a sign-in/share service not rebuilt here), for runs
// and tests of this project: a /me request answered, on the main thread, from the profile of the logged-in
// account (see AccessToken) with the asked "fields" (default id,name); email only when that permission was granted.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (accessToken == null) {
                    callback.onCompleted(null, new GraphResponse(null, "An active access token must be used to query information about the current user."));
                    return;
                }
                JSONObject me = new JSONObject();
                try {
                    for (String field : parameters.getString("fields", "id,name").split(",")) {
                        field = field.trim();
                        if (accessToken.profile.has(field) && (!field.equals("email") || accessToken.permissions.contains("email"))) {
                            me.put(field, accessToken.profile.get(field));
                        }
                    }
                } catch (org.json.JSONException e) {
                    throw new FacebookException(e.getMessage());
                }
                callback.onCompleted(me, new GraphResponse(me, null));
            }
        });
    }
}
