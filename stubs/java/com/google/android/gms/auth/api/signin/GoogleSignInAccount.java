// Stand-in for Google Sign-In's GoogleSignInAccount (com.google.android.gms.auth.api.signin; a sign-in service
// not rebuilt here), for runs and tests of this project: the account a run or test provides through
// GoogleSignIn.accountToPick, as it comes back from sign-in.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;
    private final String displayName;

    /**
     * Public here, unlike in the SDK.
     */
    public GoogleSignInAccount(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
