// Stand-in for the Facebook SDK's GraphResponse (com.facebook; a sign-in/share service not rebuilt here), for
// runs and tests of this project: the answer to a GraphRequest, its JSON or its error.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject json;
    private final String error;

    GraphResponse(JSONObject json, String error) {
        this.json = json;
        this.error = error;
    }

    @Override
    public String toString() {
        return "{Response: " + (error != null ? "error: " + error : json) + "}";
    }
}
