/*
 * Maps a social login reply whose Data carries a message, a UserResponseModel.Info user, a token
 * string and a list of languages.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SocialLoginResponseModel(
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
    /**
     * The languages list allows null elements, so a JSON null entry stays in the list as null
     * instead of being dropped.
     */
    class Data(
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("user")
        var user: UserResponseModel.Info? = null,
        @Expose
        @SerializedName("token")
        var token: String? = null,
        @Expose
        @SerializedName("languages")
        var languages: List<GetSelectedLanguageResponse.Language?>? = null
    )
}
