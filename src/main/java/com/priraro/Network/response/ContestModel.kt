/*
 * Gson model for a contest reply: status code, message, and data holding one contest with a name
 * and image. Every field starts null and stays null if the JSON omits it.
 */
package com.priraro.Network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContestModel(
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
        @SerializedName("contest")
        var contest: Contest? = null
    )

    class Contest(
        @Expose
        @SerializedName("name")
        var name: String? = null,
        @Expose
        @SerializedName("image")
        var image: String? = null
    )
}
