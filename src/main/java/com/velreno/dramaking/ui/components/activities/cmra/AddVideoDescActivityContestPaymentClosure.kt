/*
 * Callback for a Retrofit call that returns a BuyCrownResponseModel. Neither handler does
 * anything, so both success and failure are ignored.
 */
package com.velreno.dramaking.ui.components.activities.cmra

import com.velreno.dramaking.model.responseModel.BuyCrownResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddVideoDescActivityContestPaymentClosure : Callback<BuyCrownResponseModel> {

    /**
     * A network error or exception ends the call with no retry and no message.
     */
    override fun onFailure(call: Call<BuyCrownResponseModel>, t: Throwable) {

    }

    override fun onResponse(
        call: Call<BuyCrownResponseModel>,
        response: Response<BuyCrownResponseModel>
    ) {

    }

}
