// Stand-in for Google Play services' ApiException (com.google.android.gms.common.api; part of the services not
// rebuilt here), for runs and tests of this project: a failed call with its status code (e.g. 12501 for a
// sign-in the user left without choosing an account).
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final int statusCode;

    /**
     * SDK's constructor takes a Status.
     */
    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
