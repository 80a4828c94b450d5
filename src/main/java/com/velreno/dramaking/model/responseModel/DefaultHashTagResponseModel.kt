/*
 * Gson maps a hashtag reply onto this model: status and message at the top, and a Data block
 * holding the hashTags string list and its own message.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DefaultHashTagResponseModel (

    @field:Expose
    @field:SerializedName("status")
    var status: Int? = null,

    @field:Expose
    @field:SerializedName("message")
    var message: String? = null,

    @field:Expose
    @field:SerializedName("data")
    var data: Data? = null,
){
    class Data {

        @field:Expose
        @field:SerializedName("hashTags")
        var hashTags: List<String>? = null

        @field:Expose
        @field:SerializedName("message")
        var message: String? = null
    }
}
