/*
 * Maps a hashtag video-listing response for Gson. It reuses ForYouVideosListResponseModel.Video
 * for each item, so hashtag results share the feed's video fields. Pagination sits beside data on
 * the outer object rather than inside it.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HashTagVideosResponseModel(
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
){

    /**
     * totalvideos arrives as a String while Pagination.total is an Int, so any arithmetic on this
     * count needs parsing first.
     */
    class Data(

        @Expose
        @SerializedName("message")
        var message: String? = null,

        @Expose
        @SerializedName("hashtag")
        var hashtag: String? = null,

        @Expose
        @SerializedName("videos")
        var videos: List<ForYouVideosListResponseModel.Video>? = null,

        @Expose
        @SerializedName("totalvideos")
        var totalvideos: String? = null
    )
    /**
     * prev is typed Any?, so Gson keeps whatever JSON value arrives: a number is read as a Double,
     * and null stays null. next is a nullable Int.
     */
    class Pagination (

        @Expose
        @SerializedName("total")
        var total: Int? = null,

        @Expose
        @SerializedName("page")
        var page: Int? = null,

        @Expose
        @SerializedName("next")
        var next: Int? = null,

        @Expose
        @SerializedName("prev")
        var prev: Any? = null
    )
}
