/*
 * Gson model of a product reply: a status code, a message and a data object that wraps a product
 * carrying only its id.
 */
package com.velreno.dramaking.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so JSON keys that are absent stay null.
 */
data class ProductResponseMOdel(
    @Expose
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @Expose
    @SerializedName("message")
    var message: String? = null,
    @Expose
    @SerializedName("data")
    var data: Data? = null
) {
    class Data(
        @Expose
        @SerializedName("product")
        var product: Product? = null
    )

    class Product(
        @Expose
        @SerializedName("id")
        var id: String? = null
    )
}
