/*
 * Describes the JSON reply to an app-version request for Gson to fill. The outer object holds
 * status, message and data, and data holds a message and the stored app-version record. Every
 * property is nullable and defaults to null, so a key missing from the JSON leaves its property
 * null. @Expose only matters when the Gson instance excludes unannotated fields.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SendVersionCodeResponseModel(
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
    class Data {
        @Expose
        @SerializedName("appVersion")
        var appVersion: AppVersion? = null
        @Expose
        @SerializedName("message")
        var message: String? = null

        /**
         * versionCode and versionName both arrive as strings, so any numeric comparison of
         * versions needs parsing first.
         */
        class AppVersion {
            @Expose
            @SerializedName("createdAt")
            var createdAt: String? = null
            @Expose
            @SerializedName("id")
            var id: String? = null
            @Expose
            @SerializedName("os")
            var os: String? = null
            @Expose
            @SerializedName("updatedAt")
            var updatedAt: String? = null
            @Expose
            @SerializedName("versionCode")
            var versionCode: String? = null
            @Expose
            @SerializedName("versionName")
            var versionName: String? = null
        }
    }
}
