/*
 * Maps a paged followers response: status, message, a Data object holding the Info list, and
 * Pagination. Only the outer type is a data class, so its equality compares the nested Data and
 * Pagination by reference.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FollowersListResponseModel(
    @Expose
    @SerializedName("status")
    var status: Int? = null,
    @Expose
    @SerializedName("message")
    var message: String? = null,
    @Expose
    @SerializedName("data")
    var data: Data? = null,
    @Expose
    @SerializedName("pagination")
    var pagination: Pagination? = null
) {
    class Data(
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("info")
        var info: List<Info>? = null
    )

    class Info(
        @Expose
        @SerializedName("id")
        var id: String? = null,
        @Expose
        @SerializedName("username")
        var username: String? = null,
        @Expose
        @SerializedName("name")
        var name: String? = null,
        @Expose
        @SerializedName("image")
        var image: String? = null,
        @Expose
        @SerializedName("isUserVerified")
        var isUserVerified: Boolean? = null,
        @Expose
        @SerializedName("isFollow")
        var isFollow: Boolean? = null,
        var isSelect: Boolean? = null
    )

    /**
     * next and prev are typed Any, so Gson fills them with whatever JSON type arrives; for
     * example, the number 2 becomes the Double 2.0.
     */
    class Pagination(
        @Expose
        @SerializedName("total")
        var total: Int? = null,
        @Expose
        @SerializedName("page")
        var page: Int? = null,
        @Expose
        @SerializedName("next")
        var next: Any? = null,
        @Expose
        @SerializedName("prev")
        var prev: Any? = null
    )
}
