/*
 * Maps the selected-language JSON response for Gson: status and message sit on the outer object,
 * and data holds its own message plus a list of per-user language entries. Each entry wraps a
 * nested Language_ record, so reading a language name takes two steps: the entry's language_, then
 * that record's languages field.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetSelectedLanguageResponse(
    @Expose
    @SerializedName("status")
    var status: Int? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null,

    @Expose
    @SerializedName("data")
    var data: Data? = null
){
    /**
     * This message is separate from the outer message, and both may be present. An absent
     * languages key leaves the list null rather than empty.
     */
    class Data (

        @Expose
        @SerializedName("message")
        var message: String? = null,

        @Expose
        @SerializedName("languages")
        var languages: List<Language>? = null
    )

    /**
     * The JSON key language maps to the property language_, and selected marks the chosen entry.
     * user, the timestamps and id are kept as raw strings with no date parsing.
     */
    class Language (

        @Expose
        @SerializedName("selected")
        var selected: Boolean? = null,

        @Expose
        @SerializedName("language")
        var language_: Language_? = null,

        @Expose
        @SerializedName("user")
        var user: String? = null,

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
     * The JSON key language maps to the property languages, which holds one String and not a list.
     */
    class Language_ (

        @Expose
        @SerializedName("language")
        var languages: String? = null,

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
}
