/*
 * Maps the reply to posting a comment, where Data wraps a message and the returned comment as a
 * CommentListResponseModel.Comment; every level is nullable, so each step needs a null check.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PostCommentResponseModel(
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
    class Data(
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("comment")
        var comment: CommentListResponseModel.Comment? = null
    )
}
