/*
 * Gson model for a winners reply: status code, message, and data holding a list of winners, each
 * with an uploader (name and image) and a winning amount kept as a string. Every field starts null
 * and stays null if the JSON omits it.
 */
package com.priraro.Network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WinnerModel(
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
        @SerializedName("winners")
        var winners: List<Winner>? = null
    )

    class Winner(
        @Expose
        @SerializedName("uploader")
        var uploader: Uploader? = null,
        @Expose
        @SerializedName("winningAmount")
        var winningAmount: String? = null
    )

    class Uploader(
        @Expose
        @SerializedName("name")
        var name: String? = null,
        @Expose
        @SerializedName("image")
        var image: String? = null
    )
}
