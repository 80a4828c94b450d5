/*
 * Gson model for a comment list response: Data carries the parsed Comment entries and a separate
 * commentsCounts value from the server. The count is its own field, so it need not match the list
 * size.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommentListResponseModel

    (
    @SerializedName("status") @Expose var status: Int? = null,
    @SerializedName("message") @Expose var message: String? = null,
    @SerializedName("data") @Expose var data: Data? = null
) {
    class Data(

        @SerializedName("comments") @Expose var comments: MutableList<Comment>? = null,
        @SerializedName("commentsCounts") @Expose var commentsCounts: Int? = null

    )

    class Comment(

        @SerializedName("video") @Expose var video: String? = null,
        @SerializedName("like") @Expose var like: List<String>? = null,
        @SerializedName("isLiked") @Expose var isLiked: Boolean? = null,
        @SerializedName("body") @Expose var body: String? = null,
        @SerializedName("createdAt") @Expose var createdAt: String? = null,
        @SerializedName("updatedAt") @Expose var updatedAt: String? = null,
        @SerializedName("id") @Expose var id: String? = null,
        @SerializedName("commentedByImage") @Expose var commentedByImage: String? = null,
        @SerializedName("commentedByUserName") @Expose var commentedByUserName: String? = null,
        @SerializedName("commmentorID") @Expose var commmentorID: String? = null,
        @SerializedName("isUserVerified") @Expose var isUserVerified: Boolean? = null,
        var isClickEnable: Boolean = true

    )
}
