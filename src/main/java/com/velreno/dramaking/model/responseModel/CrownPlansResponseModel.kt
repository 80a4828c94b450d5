/*
 * Gson maps a crown plans reply onto these classes: status and message at the top, a Data block
 * with the Crown list, and a Pagination block. Every property defaults to null, so any missing key
 * leaves its field null.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CrownPlansResponseModel(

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

	class Data(

		@field:Expose
		@field:SerializedName("message")
		var message: String? = null,

		@field:Expose
		@field:SerializedName("crowns")
		var crowns: List<Crown>? = null
	)

	/**
	 * Only isSelect lacks Gson annotations, so a Gson built with
	 * excludeFieldsWithoutExposeAnnotation skips it and it stays null until app code sets it.
	 */
	class Crown(

		@field:Expose
		@field:SerializedName("crown")
		var crown: Int? = null,

		@field:Expose
		@field:SerializedName("description")
		var description: String? = null,

		@field:Expose
		@field:SerializedName("amount")
		var amount: Int? = null,

		@field:Expose
		@field:SerializedName("createdAt")
		var createdAt: String? = null,

		@field:Expose
		@field:SerializedName("updatedAt")
		var updatedAt: String? = null,

		@field:Expose
		@field:SerializedName("id")
		var id: String? = null,

		var isSelect: Boolean? = null,
	)

	/**
	 * next and prev are Any?, so Gson stores whatever JSON type arrives, such as a Double for a
	 * number.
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
