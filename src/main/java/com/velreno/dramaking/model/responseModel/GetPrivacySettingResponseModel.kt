/*
 * Maps the privacy-settings JSON response for Gson: the outer object carries status and message,
 * and data nests a privacy object holding five notification and visibility flags.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetPrivacySettingResponseModel(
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
     * Holds only the privacy object; if that key is missing, privacy stays null, so callers must
     * null-check it before reading any flag.
     */
    class Data (

        @Expose
        @SerializedName("privacy")
        var privacy: Privacy? = null
    )

    /**
     * Each flag is a nullable Boolean, so an absent key stays null rather than becoming false;
     * callers choose how null is treated.
     */
    class Privacy (

        @Expose
        @SerializedName("isProfilePrivate")
        var isProfilePrivate: Boolean? = null,

        @Expose
        @SerializedName("postIsPublic")
        var postIsPublic: Boolean? = null,

        @Expose
        @SerializedName("pushNotification")
        var pushNotification: Boolean? = null,

        @Expose
        @SerializedName("silentNotification")
        var silentNotification: Boolean? = null,

        @Expose
        @SerializedName("chatNotification")
        var chatNotification: Boolean? = null
    )
}
