/*
 * Gson model for a contest winner check: a status and message wrap Data, which holds the contest
 * id and a winner flag.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckWinnerResponseModel(

    @SerializedName("status") @Expose var status: Int? = null,
    @SerializedName("message") @Expose var message: String? = null,
    @SerializedName("data") @Expose var data: Data? = null

) {
    class Data {

        @SerializedName("contest") @Expose var contest: Contest? = null
        /**
         * isWinner is read from the JSON key "show", since SerializedName sets the key and not the
         * property name.
         */
        @SerializedName("show") @Expose var isWinner: Boolean? = null

        class Contest {

            @SerializedName("id") @Expose var id: String? = null

        }

    }

}
