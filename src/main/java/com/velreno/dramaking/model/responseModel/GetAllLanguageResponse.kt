/*
 * Describes the JSON body of a language list response for Gson. It has the same envelope shape as
 * the feed response: status, message, a Data block holding the languages, and Pagination. All
 * properties are nullable with null defaults, so missing keys stay null.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A data class compared by its four properties. Having all parameters defaulted gives it a
 * no-argument constructor as well.
 */
data class GetAllLanguageResponse(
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
     * The language list is null if the key is missing and empty if the array is empty.
     */
    class Data(
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("languages")
        var languages: List<Language>? = null
    )

    /**
     * Here both next and prev are typed Any, so Gson keeps the raw JSON value. A number arrives as
     * a Double and a null stays null.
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
        var next: Any? = null,
        @Expose
        @SerializedName("prev")
        var prev: Any? = null
    )

    /**
     * selected is a nullable Boolean, so absent, false and true are three distinct states that
     * callers must handle.
     */
    class Language(
        @Expose
        @SerializedName("language")
        var language: String? = null,
        @Expose
        @SerializedName("id")
        var id: String? = null,
        @Expose
        @SerializedName("selected")
        var selected: Boolean? = null
    )
}
