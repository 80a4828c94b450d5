/*
 * Runs one call on a GoogleApiClient: doExecute casts the connected client and calls zbc on its
 * zzo() object, passing a zbj built around this operation and the client's zba() value; a failure
 * returns the Status itself.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class SignOutOperation extends zbl {
    SignOutOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zbe signInClient = (zbe) anyClient;
        ((zbs) signInClient.zzo()).zbc(new zbj(this), signInClient.zba());
    }

    @Override
    protected final Result createFailedResult(Status status) {
        // Status implements Result, so the failure status can serve as the result without a
        // wrapper.
        return status;
    }
}
