/*
 * Holds the Gson-parsed reply to a crown transfer. The data object carries a message and a
 * Transfer record with sender and receiver ids, a crown count, an order id, a status and a
 * balance; any absent key stays null.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TransferCrownResponseModel(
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
        @SerializedName("transfer")
        var transfer: Transfer? = null
    )

    /**
     * Transfer is declared beside Data rather than inside it, so other code refers to it as
     * TransferCrownResponseModel.Transfer. Its status is a String, separate from the outer
     * object's Int status.
     */
    class Transfer(
        @Expose
        @SerializedName("senderID")
        var senderID: String? = null,
        @Expose
        @SerializedName("receiverID")
        var receiverID: String? = null,
        @Expose
        @SerializedName("crown")
        var crown: Int? = null,
        @Expose
        @SerializedName("orderID")
        var orderID: String? = null,
        @Expose
        @SerializedName("status")
        var status: String? = null,
        @Expose
        @SerializedName("balance")
        var balance: Int? = null
    )
}
