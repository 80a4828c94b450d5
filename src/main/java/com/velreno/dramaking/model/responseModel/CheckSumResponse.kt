/*
 * Describes a Gson-parsed reply with a checksum string and a nested data.body, whose resultInfo
 * carries a status, code and message beside the txnToken, promo-code and authenticated flags.
 * Every field is nullable, so a missing key at any level leaves that branch null.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * checksum sits beside data, not inside body, so it is read from the top-level object.
 */
data class CheckSumResponse(
	@field:Expose
	@field:SerializedName("checksum")
	var checksum: String? = null,

	@field:Expose
	@field:SerializedName("data")
	var data: Data? = null
) {

	class ResultInfo(
		@field:Expose
		@field:SerializedName("resultStatus")
		var resultStatus: String? = null,

		@field:Expose
		@field:SerializedName("resultCode")
		var resultCode: String? = null,

		@field:Expose
		@field:SerializedName("resultMsg")
		var resultMsg: String? = null
	)

	class Body(
		@field:Expose
		@field:SerializedName("resultInfo")
		var resultInfo: ResultInfo? = null,

		@field:Expose
		@field:SerializedName("txnToken")
		var txnToken: String? = null,

		@field:Expose
		@field:SerializedName("isPromoCodeValid")
		var isPromoCodeValid: Boolean? = null,

		@field:Expose
		@field:SerializedName("authenticated")
		var authenticated: Boolean? = null
	)

	class Data(
		@field:Expose
		@field:SerializedName("body")
		var body: Body? = null
	)
}
