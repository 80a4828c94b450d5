/*
 * Gson mapping of a crown-purchase response: outer status and message, then Data holding a message
 * and the Transaction record. All fields are nullable and default to null, so callers must
 * null-check each level before reading it.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BuyCrownResponseModel (

  @SerializedName("status"  ) @Expose var status  : Int?    = null,
  @SerializedName("message" ) @Expose var message : String? = null,
  @SerializedName("data"    ) @Expose var data    : Data?   = null

){

  class Data (

    @SerializedName("message"     ) @Expose var message     : String?      = null,
    @SerializedName("transaction" ) @Expose var transaction : Transaction? = null

  )

  /**
   * The outer status is an Int while Transaction.status is a String, so the two cannot be compared
   * directly.
   */
  class Transaction (

    @SerializedName("userID"        ) @Expose var userID        : String? = null,
    @SerializedName("crown"         ) @Expose var crown         : Int?    = null,
    @SerializedName("amount"        ) @Expose var amount        : Int?    = null,
    @SerializedName("transactionID" ) @Expose var transactionID : String? = null,
    @SerializedName("orderID"       ) @Expose var orderID       : String? = null,
    @SerializedName("status"        ) @Expose var status        : String? = null,
    @SerializedName("balance"       ) @Expose var balance       : Int?    = null

  )

}
