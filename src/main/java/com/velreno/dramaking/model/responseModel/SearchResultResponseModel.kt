/*
 * Models a search reply as Gson-bound classes: status and message at the top, a Data payload
 * wrapping a list of Result entries, and Pagination. Each Result carries a username, image, video,
 * likes, id, name and two boolean flags. All fields are nullable with null defaults, so missing
 * keys stay null.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchResultResponseModel(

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
){
	class Data(

		@field:Expose
		@field:SerializedName("message")
		var message: String? = null,

		@field:Expose
		@field:SerializedName("result")
		var result: List<Result>? = null
	)

	class Result(

		@field:Expose
		@field:SerializedName("isUserVerified")
		var isUserVerified: Boolean? = null,

		@field:Expose
		@field:SerializedName("isFollow")
		var isFollow: Boolean? = null,

		@field:Expose
		@field:SerializedName("image")
		var image: String? = null,

		@field:Expose
		@field:SerializedName("username")
		var username: String? = null,

		@field:Expose
		@field:SerializedName("likes")
		var likes: Int? = null,

		@field:Expose
		@field:SerializedName("video")
		var video: String? = null,

		@field:Expose
		@field:SerializedName("id")
		var id: String? = null,

		@field:Expose
		@field:SerializedName("name")
		var name: String? = null
	)


	/**
	 * Both next and prev are Any?, so Gson chooses their type from the JSON: a page number such as
	 * 2 arrives as Double 2.0 and must be converted before integer use.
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
}
