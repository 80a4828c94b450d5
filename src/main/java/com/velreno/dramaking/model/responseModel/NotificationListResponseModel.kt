/*
 * Maps a paged notification list. The top level carries status, message, Data and Pagination; Data
 * carries the notifications and a count; and each Notification may embed a TargetUser. Every
 * property is a nullable var with a null default, so absent keys leave nulls that callers must
 * handle.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationListResponseModel(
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
     * count is a separate Int, and nothing here ties it to the size of the notifications list.
     */
    class Data(
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("notifications")
        var notifications: List<Notification>? = null,
        @Expose
        @SerializedName("count")
        var count: Int? = null
    )

    /**
     * createdAt stays the raw JSON string and isRead a nullable Boolean; intent and targetID are
     * plain strings that are not parsed here.
     */
    class Notification(
        @Expose
        @SerializedName("title")
        var title: String? = null,
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("imageUrl")
        var imageUrl: String? = null,
        @Expose
        @SerializedName("intent")
        var intent: String? = null,
        @Expose
        @SerializedName("targetID")
        var targetID: String? = null,
        @Expose
        @SerializedName("targetUser")
        var targetUser: TargetUser? = null,
        @Expose
        @SerializedName("isRead")
        var isRead: Boolean? = null,
        @Expose
        @SerializedName("createdAt")
        var createdAt: String? = null
    )

    /**
     * Holds only an id and an image, read from the nested targetUser JSON object.
     */
    class TargetUser(
        @Expose
        @SerializedName("id")
        var id: String? = null,
        @Expose
        @SerializedName("image")
        var image: String? = null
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
