/*
 * Describes the JSON reply for a chat list so Gson can fill it. The top level holds status,
 * message and pagination. data.chats holds Chat entries, each with its Message list and a User,
 * and each Message may embed its own User. Every field is nullable with a null default, so a
 * missing key leaves that property null, and each level must be null-checked before reading
 * deeper.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only this outer class is a data class; the nested classes are plain, so equals and hashCode here
 * compare data and pagination by reference, not by content.
 */
data class ChatUsersResponseModel(
	@field:Expose
	@field:SerializedName("status")
	var status: Int? = null,

	@field:Expose
	@field:SerializedName("message")
	var message: String? = null,

	@field:Expose
	@field:SerializedName("data")
	var data: Data? = null,

	@field:Expose
	@field:SerializedName("pagination")
	var pagination: Pagination? = null
) {

	/**
	 * next and prev are typed Any?, so Gson keeps whatever JSON value arrives; with default
	 * settings a number comes back as a Double and an object as a map, so cast with care.
	 */
	class Pagination(
		@field:Expose
		@field:SerializedName("total")
		var total: Int? = null,

		@field:Expose
		@field:SerializedName("page")
		var page: Int? = null,

		@field:Expose
		@field:SerializedName("next")
		var next: Any? = null,

		@field:Expose
		@field:SerializedName("prev")
		var prev: Any? = null
	)

	class Data(
		@field:Expose
		@field:SerializedName("message")
		var message: String? = null,

		@field:Expose
		@field:SerializedName("chats")
		var chats: List<Chat>? = null
	)

	/**
	 * isMobileVerified and isEmailVerified are Strings while isUserVerified is a Boolean, so a
	 * JSON true for the first two arrives as the text "true" and must be compared as text.
	 */
	class User(
		@field:Expose
		@field:SerializedName("firstName")
		var firstName: String? = null,

		@field:Expose
		@field:SerializedName("lastName")
		var lastName: String? = null,

		@field:Expose
		@field:SerializedName("middleName")
		var middleName: String? = null,

		@field:Expose
		@field:SerializedName("isUserVerified")
		var isUserVerified: Boolean? = null,

		@field:Expose
		@field:SerializedName("image")
		var image: String? = null,

		@field:Expose
		@field:SerializedName("username")
		var username: String? = null,

		@field:Expose
		@field:SerializedName("id")
		var id: String? = null,

		@field:Expose
		@field:SerializedName("name")
		var name: String? = null,

		@field:Expose
		@field:SerializedName("email")
		var email: String? = null,

		@field:Expose
		@field:SerializedName("mobile")
		var mobile: String? = null,

		@field:Expose
		@field:SerializedName("isMobileVerified")
		var isMobileVerified: String? = null,

		@field:Expose
		@field:SerializedName("isEmailVerified")
		var isEmailVerified: String? = null,

		@field:Expose
		@field:SerializedName("accountStatus")
		var accountStatus: String? = null,

		@field:Expose
		@field:SerializedName("followers")
		var followers: Int? = null,

		@field:Expose
		@field:SerializedName("following")
		var following: Int? = null
	)

	/**
	 * lastMessagedAt is the only property whose Kotlin name differs from its JSON key
	 * (last_messaged_at); timestamps here and in Chat stay raw strings and are not parsed.
	 */
	class Message(
		@field:Expose
		@field:SerializedName("lastmessage")
		var lastmessage: String? = null,

		@field:Expose
		@field:SerializedName("isOnline")
		var isOnline: Boolean? = null,

		@field:Expose
		@field:SerializedName("unreadCount")
		var unreadCount: Int? = null,

		@field:Expose
		@field:SerializedName("type")
		var type: String? = null,

		@field:Expose
		@field:SerializedName("last_messaged_at")
		var lastMessagedAt: String? = null,

		@field:Expose
		@field:SerializedName("isRead")
		var isRead: Boolean? = null,

		@field:Expose
		@field:SerializedName("message")
		var message: String? = null,

		@field:Expose
		@field:SerializedName("user")
		var user: User? = null,

		@field:Expose
		@field:SerializedName("conversationID")
		var conversationID: String? = null,

		@field:Expose
		@field:SerializedName("createdAt")
		var createdAt: String? = null,

		@field:Expose
		@field:SerializedName("updatedAt")
		var updatedAt: String? = null,

		@field:Expose
		@field:SerializedName("id")
		var id: String? = null
	)

	class Chat(
		@field:Expose
		@field:SerializedName("messages")
		var messages: List<Message>? = null,

		@field:Expose
		@field:SerializedName("totalchats")
		var totalchats: Int? = null,

		@field:Expose
		@field:SerializedName("user")
		var user: User? = null,

		@field:Expose
		@field:SerializedName("createdAt")
		var createdAt: String? = null,

		@field:Expose
		@field:SerializedName("updatedAt")
		var updatedAt: String? = null,

		@field:Expose
		@field:SerializedName("id")
		var id: String? = null
	)
}
