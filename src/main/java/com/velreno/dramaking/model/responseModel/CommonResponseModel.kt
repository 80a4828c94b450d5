/*
 * Gson model for responses that carry only a status, a message and a Data object with its own
 * message, so text can arrive at either level.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommonResponseModel(
    @SerializedName("status") @Expose var status: Int? = null,
    @SerializedName("message") @Expose var message: String? = null,
    @SerializedName("data") @Expose var data: Data? = null
) {
    class Data {

         @SerializedName("message") @Expose var message: String? = null

    }
}
