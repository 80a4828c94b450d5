/*
 * Gson models for the response to an order request. The top level holds status and message, and
 * Data holds a nested message and the Order. Every field is nullable with a null default, so
 * absent keys stay null.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderIdResponse (

	@Expose
    @SerializedName("status")
	var status : Int? = null,
	@Expose
    @SerializedName("message")
	var message : String? = null,
	@Expose
    @SerializedName("data")
	var data : Data? = null

) {

	class Data (

		@Expose
        @SerializedName("message")
		var message : String? = null,
		@Expose
        @SerializedName("order")
		var order : Order? = null

	)

	/**
	 * The JSON key id is stored in orderID. amount is an Int, so a value with a fractional part
	 * such as 10.5, or one beyond Int range, makes parsing fail instead of being rounded.
	 */
	class Order (

		@Expose
        @SerializedName("currency")
		var currency : String? = null,
		@Expose
        @SerializedName("userID")
		var userID : String? = null,
		@Expose
        @SerializedName("amount")
		var amount : Int? = null,
		@Expose
        @SerializedName("receipt")
		var receipt : String? = null,
		@Expose
        @SerializedName("createdAt")
		var createdAt : String? = null,
		@Expose
        @SerializedName("updatedAt")
		var updatedAt : String? = null,
		@Expose
        @SerializedName("id")
		var orderID : String? = null

	)

}
