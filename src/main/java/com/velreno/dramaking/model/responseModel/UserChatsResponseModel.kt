/*
 * Describes the JSON body of a user's chat list for Gson: a status and message wrapper, a data
 * object holding the chats, and page information at the top level beside data. Each chat carries
 * its last message, read and online state, and the other participant as a nested user. All fields
 * are nullable with null defaults, so absent keys leave nulls that callers must handle.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserChatsResponseModel(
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
     * Chats is a list of nullable elements, so a JSON null inside the array arrives as a null
     * entry and is not skipped.
     */
    class Data(
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("chats")
        var chats: List<Chat?>? = null
    )

    /**
     * Property names match the JSON keys except lastMessagedAt, which reads the snake_case key
     * last_messaged_at. Renaming a property is harmless, but changing a SerializedName value stops
     * that key from being read.
     */
    class Chat(
        @Expose
        @SerializedName("lastmessage")
        var lastmessage: String? = null,
        @Expose
        @SerializedName("isOnline")
        var isOnline: Boolean? = null,
        @Expose
        @SerializedName("unreadCount")
        var unreadCount: Int? = null,
        @Expose
        @SerializedName("type")
        var type: String? = null,
        @Expose
        @SerializedName("last_messaged_at")
        var lastMessagedAt: String? = null,
        @Expose
        @SerializedName("isRead")
        var isRead: Boolean? = null,
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("user")
        var user: User? = null,
        @Expose
        @SerializedName("conversationID")
        var conversationID: String? = null,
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
     * The verification flags differ in type: isUserVerified is a Boolean, while isMobileVerified
     * and isEmailVerified are Strings. Gson's string handling fills those two with the text true
     * or false when the JSON holds booleans.
     */
    class User(
        @Expose
        @SerializedName("firstName")
        var firstName: String? = null,
        @Expose
        @SerializedName("lastName")
        var lastName: String? = null,
        @Expose
        @SerializedName("middleName")
        var middleName: String? = null,
        @Expose
        @SerializedName("isUserVerified")
        var isUserVerified: Boolean? = null,
        @Expose
        @SerializedName("image")
        var image: String? = null,
        @Expose
        @SerializedName("username")
        var username: String? = null,
        @Expose
        @SerializedName("id")
        var id: String? = null,
        @Expose
        @SerializedName("name")
        var name: String? = null,
        @Expose
        @SerializedName("email")
        var email: String? = null,
        @Expose
        @SerializedName("mobile")
        var mobile: String? = null,
        @Expose
        @SerializedName("isMobileVerified")
        var isMobileVerified: String? = null,
        @Expose
        @SerializedName("isEmailVerified")
        var isEmailVerified: String? = null,
        @Expose
        @SerializedName("accountStatus")
        var accountStatus: String? = null,
        @Expose
        @SerializedName("followers")
        var followers: Int? = null,
        @Expose
        @SerializedName("following")
        var following: Int? = null
    )

    /**
     * This has the same shape as the trending Pagination but is a separate type, so the two cannot
     * be used in place of each other. Here too, prev accepts whatever JSON type arrives.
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
