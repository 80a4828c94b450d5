/*
 * Models a music search reply as Gson-bound classes: the top level holds status, message, a Data
 * payload and Pagination, and Data wraps a list of Music entries, each with Artist and Thumbnail
 * children. Every property is nullable with a null default, so a key absent from the JSON leaves
 * its field null and callers must null-check each level. The @field: target puts both annotations
 * on the backing fields, which Gson reads by reflection.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only this outer class is a data class, so generated equals, hashCode and copy cover its four
 * fields, while the nested classes keep identity equality.
 */
data class SearchMusicResponseModel(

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
    class ExternalUrls(

        @field:Expose
        @field:SerializedName("spotify")
        var spotify: String? = null
    )

    class Artist(

        @field:Expose
        @field:SerializedName("external_urls")
        var externalUrls: ExternalUrls? = null,

        @field:Expose
        @field:SerializedName("href")
        var href: String? = null,

        @field:Expose
        @field:SerializedName("id")
        var id: String? = null,

        @field:Expose
        @field:SerializedName("name")
        var name: String? = null,

        @field:Expose
        @field:SerializedName("type")
        var type: String? = null,

        @field:Expose
        @field:SerializedName("uri")
        var uri: String? = null
    )

    class Thumbnail(

        @field:Expose
        @field:SerializedName("height")
        var height: Int? = null,

        @field:Expose
        @field:SerializedName("url")
        var url: String? = null,

        @field:Expose
        @field:SerializedName("width")
        var width: Int? = null
    )


    /**
     * Unlike next, prev is Any?, so Gson picks its type from the JSON value: a number such as 1
     * arrives as Double 1.0, a string as String, and null stays null.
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
        var next: Int? = null,

        @field:Expose
        @field:SerializedName("prev")
        var prev: Any? = null
    )

    class Music(

        @field:Expose
        @field:SerializedName("preview_url")
        var previewUrl: String? = null,

        @field:Expose
        @field:SerializedName("uri")
        var uri: String? = null,

        @field:Expose
        @field:SerializedName("id")
        var id: String? = null,

        @field:Expose
        @field:SerializedName("name")
        var name: String? = null,

        @field:Expose
        @field:SerializedName("artists")
        var artists: List<Artist>? = null,

        @field:Expose
        @field:SerializedName("thumbnail")
        var thumbnail: Thumbnail? = null,

        var isPlaying: Boolean? = null,
        var downloadpath:String? =null


    )


    class Data(

        @field:Expose
        @field:SerializedName("message")
        var message: String? = null,

        @field:Expose
        @field:SerializedName("music")
        var music: List<Music>? = null
    )
}
