/*
 * Describes, for Gson, the JSON body of a paged list of videos: a status and message, a Data
 * object holding the video list, and a Pagination block beside it. Every property is nullable and
 * defaults to null, so a key the server leaves out stays null rather than failing the parse, and
 * callers must null-check each level in turn: data, then videos, then each field. Gson matches
 * JSON keys against the strings in @SerializedName, so a property can be renamed while its key
 * string must keep following the server. @Expose only takes effect when the Gson instance is built
 * to skip unannotated fields.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only the four constructor properties take part in equals and hashCode, and Data and Pagination
 * are plain classes compared by identity, so two separately parsed responses with the same content
 * are not equal.
 */
data class LikeCommentVideoResponseModel(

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
     * Holds the videos and a second message that is separate from the top-level one; either can be
     * null on its own.
     */
    class Data {

        @Expose
        @SerializedName("videos")
        var videos: List<Video>? = null
        @Expose
        @SerializedName("message")
        var message: String? = null

        class Video {
            /**
             * Lists typed as List<Any?> get Gson's generic values: JSON objects become maps,
             * arrays become lists and numbers become Double, so an element 7 reads back as 7.0 and
             * every element must be cast before use.
             */
            @Expose
            @SerializedName("userFollowed")
            var userFollowed: List<Any?>? = null
            @Expose
            @SerializedName("comments")
            var comments: List<String>? = null
            @Expose
            @SerializedName("userDisliked")
            var userDisliked: List<String>? = null
            @Expose
            @SerializedName("userLiked")
            var userLiked: List<String>? = null
            @Expose
            @SerializedName("userUnfollwed")
            var userUnfollwed: List<Any?>? = null
            @Expose
            @SerializedName("category")
            var category: List<Any?>? = null
            @Expose
            @SerializedName("userShared")
            var userShared: List<Any?>? = null
            @Expose
            @SerializedName("tags")
            var tags: List<String>? = null
            @Expose
            @SerializedName("userViewed")
            var userViewed: List<String>? = null
            @Expose
            @SerializedName("availableVideos")
            var availableVideos: List<Any>? = null
            @Expose
            @SerializedName("userBlocked")
            var userBlocked: List<Any>? = null
            @Expose
            @SerializedName("availableAudios")
            var availableAudios: List<Any>? = null
            @Expose
            @SerializedName("postedById")
            var postedById: String? = null
            @Expose
            @SerializedName("profileImage")
            var profileImage: String? = null
            @Expose
            @SerializedName("postedByName")
            var postedByName: String? = null
            @Expose
            @SerializedName("isUserVerified")
            var isUserVerified: Boolean? = null
            @Expose
            @SerializedName("id")
            var id: String? = null
            @Expose
            @SerializedName("myfollwStatus")
            var myfollwStatus: Boolean? = null
            @Expose
            @SerializedName("originalVideo")
            var originalVideo: String? = null
            /**
             * The count fields are Int, so a JSON value with a fraction or outside the Int range
             * makes Gson fail the whole parse rather than leaving the field null.
             */
            @Expose
            @SerializedName("viewCount")
            var viewCount: Int? = null
            @Expose
            @SerializedName("thumbnails")
            var thumbnails: String? = null
            @Expose
            @SerializedName("songName")
            var songName: String? = null
            @Expose
            @SerializedName("updatedAt")
            var updatedAt: String? = null
            @Expose
            @SerializedName("songID")
            var songID: String? = null
            @Expose
            @SerializedName("followuser")
            var followuser: Boolean? = null
            @Expose
            @SerializedName("likeCount")
            var likeCount: Int? = null
            @Expose
            @SerializedName("hlsUrl")
            var hlsUrl: String? = null
            @Expose
            @SerializedName("followCount")
            var followCount: Int? = null
            @Expose
            @SerializedName("dislikeCount")
            var dislikeCount: Int? = null
            @Expose
            @SerializedName("description")
            var description: String? = null
            /**
             * This is typed as String, so a JSON true or false arrives here as the text "true" or
             * "false" and must be compared as text, not as a Boolean.
             */
            @Expose
            @SerializedName("isFlaged")
            var isFlaged: String? = null
            @Expose
            @SerializedName("uploader")
            var uploader: String? = null
            @Expose
            @SerializedName("myLikeStatus")
            var myLikeStatus: Boolean? = null
            @Expose
            @SerializedName("shareCount")
            var shareCount: Int? = null
            @Expose
            @SerializedName("videoType")
            var videoType: String? = null
            @Expose
            @SerializedName("createdAt")
            var createdAt: String? = null
            @Expose
            @SerializedName("isProcessed")
            var isProcessed: String? = null
            @Expose
            @SerializedName("myShareStatus")
            var myShareStatus: Boolean? = null
            @Expose
            @SerializedName("commentCount")
            var commentCount: Int? = null
        }
    }

    /**
     * Sits beside data at the top level; page, next and total arrive as Int, while prev is left
     * untyped.
     */
    class Pagination {
        @Expose
        @SerializedName("prev")
        var prev: Any? = null
        @Expose
        @SerializedName("next")
        var next: Int? = null
        @Expose
        @SerializedName("total")
        var total: Int? = null
        @Expose
        @SerializedName("page")
        var page: Int? = null
    }

}
