/*
 * Maps the response for one song's videos. Data bundles the song, a count, a favourite flag and
 * the videos, and it also holds Pagination, which the other paged responses here keep at the top
 * level.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MusicVideosResponseModel(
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
     * song and videos reuse SearchMusicResponseModel.Music and
     * ForYouVideosListResponseModel.Video, so changes to those types change how this payload is
     * parsed.
     */
    class Data(
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("song")
        var song: SearchMusicResponseModel.Music? = null,
        @Expose
        @SerializedName("count")
        var count: Long? = null,
        @Expose
        @SerializedName("isFavourite")
        var isFavourite: Boolean? = null,
        @Expose
        @SerializedName("videos")
        var videos: List<ForYouVideosListResponseModel.Video>? = null,
        @Expose
        @SerializedName("pagination")
        var pagination: Pagination? = null
    )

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
