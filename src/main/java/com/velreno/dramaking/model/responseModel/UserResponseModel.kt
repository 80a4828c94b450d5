/*
 * Describes the JSON shape of a user response for Gson. An outer status, message and data envelope
 * holds an Info profile and a language list, and Info in turn nests SocialProfile and Fcm. Every
 * property is nullable and defaults to null, so a key missing from the JSON leaves that property
 * null and callers must null-check at each level. The @Expose marks matter only when the Gson
 * instance is set to skip fields without them.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only this outer class is a data class, so equals, hashCode and copy cover just status, message
 * and data, while the nested classes below compare by identity.
 */
data class UserResponseModel(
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
     * Each list element is nullable as well, so a JSON array containing null gives null entries
     * that callers must skip.
     */
    class Data(
        @Expose
        @SerializedName("info")
        var info: Info? = null,
        @Expose
        @SerializedName("languages")
        var languages: List<GetSelectedLanguageResponse.Language?>? = null,
    )

    /**
     * The two verification flags are typed as String, while isFollow, isBlocked and isUserVerified
     * are Boolean, so callers read the first two as text. Followers, following and likes are Long,
     * so counts beyond the Int range still fit.
     */
    class Info(
        @Expose
        @SerializedName("socialProfile")
        var socialProfile: SocialProfile? = null,
        @Expose
        @SerializedName("fcm")
        var fcm: Fcm? = null,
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
        @SerializedName("isEmailVerified")
        var isEmailVerified: String? = null,
        @Expose
        @SerializedName("isMobileVerified")
        var isMobileVerified: String? = null,
        @Expose
        @SerializedName("role")
        var role: String? = null,
        @Expose
        @SerializedName("isFollow")
        var isFollow: Boolean? = null,
        @Expose
        @SerializedName("isBlocked")
        var isBlocked: Boolean? = null,
        @Expose
        @SerializedName("image")
        var image: String? = null,
        @Expose
        @SerializedName("followers")
        var followers:Long? = null,
        @Expose
        @SerializedName("following")
        var following:Long? = null,
        @Expose
        @SerializedName("about")
        var about: String? = null,
        @Expose
        @SerializedName("username")
        var username: String? = null,
        @Expose
        @SerializedName("likes")
        var likes: Long? = null,
        @Expose
        @SerializedName("video")
        var video:String? = null,
        @Expose
        @SerializedName("accountStatus")
        var accountStatus: String? = null,
        @Expose
        @SerializedName("mobile")
        var mobile: String? = null,
        @Expose
        @SerializedName("email")
        var email: String? = null,
        @Expose
        @SerializedName("createdAt")
        var createdAt: String? = null,
        @Expose
        @SerializedName("updatedAt")
        var updatedAt: String? = null,
        @Expose
        @SerializedName("videoPreference")
        var videoPreference:String? = null,
        @Expose
        @SerializedName("id")
        var id: String? = null,
        @Expose
        @SerializedName("name")
        var name: String? = null,
        @Expose
        @SerializedName("isUserVerified")
        var isUserVerified: Boolean? = null
    )

    /**
     * Both links are plain strings and stay null when the JSON leaves that entry out.
     */
    class SocialProfile(
        @Expose
        @SerializedName("youtube")
        var youtube: String? = null,
        @Expose
        @SerializedName("instagram")
        var instagram: String? = null
    )

    class Fcm(
        @Expose
        @SerializedName("token")
        var token: String? = null,
        @Expose
        @SerializedName("plateform")
        var plateform: String? = null
    )

}
