/*
 * Maps a paged song-list response: the top level holds status, message, a Data object and
 * Pagination, and Data holds the song list. Every property is nullable with a null default, so any
 * key missing from the JSON stays null.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryMusicResponseModel(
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
    class Data(
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("songs")
        var songs: List<Song>? = null
    )

    class Song(
        @Expose
        @SerializedName("id")
        var id: String? = null,
        @Expose
        @SerializedName("name")
        var name: String? = null,
        @Expose
        @SerializedName("singer")
        var singer: String? = null,
        @Expose
        @SerializedName("song")
        var song: String? = null,
        var isPlaying: Boolean? = null
    )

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
}
