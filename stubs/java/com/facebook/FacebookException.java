// Stand-in for the Facebook SDK's FacebookException (com.facebook; a sign-in/share service not rebuilt here),
// for runs and tests of this project.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
