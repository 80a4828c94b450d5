/*
 * Maps a payment reply whose Data holds a message and a Transaction that has only an id. Every
 * level is nullable, so reading the transaction id needs a null check at each step.
 */
package com.velreno.dramaking.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentResponseModel(
    @Expose
    @SerializedName("status")
    var status: Int? = null,
    @Expose
    @SerializedName("message")
    var message: String? = null,
    @Expose
    @SerializedName("data")
    var data: Data? = null
) {
    class Data(
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("transaction")
        var transaction: Transaction? = null
    )

    class Transaction(
        @Expose
        @SerializedName("id")
        var id: String? = null
    )
}
