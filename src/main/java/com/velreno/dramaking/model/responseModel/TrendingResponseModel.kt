/*
 * Describes the JSON body of the trending feed for Gson. It is a status and message wrapper whose
 * data holds slider banners, hashtag groups with their videos, and paging. Every field is nullable
 * and defaults to null, so keys missing from the response stay null.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only this outer class is a data class. The nested classes are plain classes, so they compare by
 * identity and get no generated toString or copy.
 */
data class TrendingResponseModel(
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
    /**
     * Pagination sits here inside data, beside result, whereas the chats response places it at the
     * top level next to data.
     */
    class Data(
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("result")
        var result: Result? = null,
        @Expose
        @SerializedName("pagination")
        var pagination: Pagination? = null
    )

    class Result(
        @Expose
        @SerializedName("sliders")
        var sliders: List<Slider?>? = null,
        @Expose
        @SerializedName("trending")
        var trending: List<Trending?>? = null
    )

    /**
     * Videos reuse the Info type from MyVideosListResponseModel, so changes to that class change
     * how these entries parse.
     */
    class Trending(
        @Expose
        @SerializedName("hashtag")
        var hashtag: String? = null,
        @Expose
        @SerializedName("viewCount")
        var viewCount: Int? = null,
        @Expose
        @SerializedName("videos")
        var videos: List<MyVideosListResponseModel.Info?>? = null
    )

    class Slider(
        @Expose
        @SerializedName("type")
        var type: String? = null,
        @Expose
        @SerializedName("viewCount")
        var viewCount: Int? = null,
        @Expose
        @SerializedName("image")
        var image: String? = null,
        @Expose
        @SerializedName("hashtag")
        var hashtag: String? = null,
        @Expose
        @SerializedName("createdAt")
        var createdAt: String? = null,
        @Expose
        @SerializedName("updatedAt")
        var updatedAt: String? = null,
        @Expose
        @SerializedName("id")
        var id: String? = null
    )

    /**
     * With Gson's default settings, prev typed as Any becomes a Double for a JSON number, a String
     * for text, or null.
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
        var next: Int? = null,
        @Expose
        @SerializedName("prev")
        var prev: Any? = null
    )

}
