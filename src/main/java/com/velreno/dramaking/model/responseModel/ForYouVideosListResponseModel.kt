/*
 * Describes the JSON body of a video feed response for Gson: an envelope with status and message,
 * a Data block holding the videos, and a Pagination block. Each property takes its JSON key from
 * @SerializedName. Every property is nullable and defaults to null, so a key missing from the JSON
 * leaves its property null. Video also has a mutable mediaSource property with no annotations,
 * which holds an ExoPlayer MediaSource next to the parsed fields.
 */
package com.velreno.dramaking.model.responseModel

import com.google.android.exoplayer2.source.MediaSource
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only this outer class is a data class, so equals and hashCode compare its four properties. The
 * nested objects they hold use reference equality. Because every constructor parameter has a
 * default, Kotlin also emits a no-argument constructor.
 */
data class ForYouVideosListResponseModel(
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
    /**
     * Holds the feed payload. The payload carries its own message, separate from the envelope's
     * message. The videos list is null when the key is absent and empty when the server sends an
     * empty array.
     */
    class Data(
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("videos")
        var videos: List<Video>? = null
    )

    /**
     * Paging fields as the server sends them. next is an Int, but prev is typed Any, so Gson
     * stores whatever JSON value arrives there. For example, a JSON number 3 becomes the Double
     * 3.0 and a JSON null stays null.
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

    class Video(
        @Expose
        @SerializedName("isProcessed")
        var isProcessed: String? = null,
        @Expose
        @SerializedName("isFlaged")
        var isFlaged: String? = null,
        @Expose
        @SerializedName("tags")
        var tags: Array<String>? = null,
        @Expose
        @SerializedName("mentions")
        var mentions: Array<String>? = null,

        @Expose
        @SerializedName("thumbnails")
        var thumbnails: String? = null,
        @Expose
        @SerializedName("myLikeStatus")
        var myLikeStatus: Boolean? = null,
        @Expose
        @SerializedName("songName")
        var songName: String? = null,
        @Expose
        @SerializedName("songID")
        var songID: String? = null,
        @Expose
        @SerializedName("viewCount")
        var viewCount: Long? = null,
        @Expose
        @SerializedName("likeCount")
        var likeCount: Long? = null,
        @Expose
        @SerializedName("shareCount")
        var shareCount: Long? = null,
        @Expose
        @SerializedName("commentCount")
        var commentCount: Long? = null,
        @Expose
        @SerializedName("followuser")
        var followuser: Boolean? = null,
        @Expose
        @SerializedName("myfollwStatus")
        var myfollwStatus: Boolean? = null,
        @Expose
        @SerializedName("allowDuet")
        var allowDuet: Boolean? = null,
        @Expose
        @SerializedName("allowTriplet")
        var allowTriplet: Boolean? = null,
        @Expose
        @SerializedName("description")
        var description: String? = null,
        @Expose
        @SerializedName("originalVideo")
        var originalVideo: String? = null,
        @Expose
        @SerializedName("hlsUrl")
        var hlsUrl: String? = null,
        @Expose
        @SerializedName("postedById")
        var postedById: String? = null,
        @Expose
        @SerializedName("postedByName")
        var postedByName: String? = null,
        @Expose
        @SerializedName("id")
        var id: String? = null,
        @Expose
        @SerializedName("profileImage")
        var profileImage: String? = null,
        @Expose
        @SerializedName("videoType")
        var videoType: String? = null,
        @Expose
        @SerializedName("isUserVerified")
        var isUserVerified: Boolean? = null,

        var mediaSource: MediaSource? = null
    ) : Serializable
}
