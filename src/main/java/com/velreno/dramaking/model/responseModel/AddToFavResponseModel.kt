/*
 * Gson mapping of a favourite-toggle response: status and message wrap Data, which carries its own
 * message and the Favorite record; every field defaults to null when its key is absent.
 */
package com.velreno.dramaking.model.responseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddToFavResponseModel (

  @SerializedName("status" ) @Expose var status  : Int?    = null,
  @SerializedName("message" ) @Expose var message : String? = null,
  @SerializedName("data"    ) @Expose var data    : Data?   = null

){

  /**
   * Plain class rather than data class, so the outer class's equals compares this by reference.
   */
  class Data (

    @SerializedName("message"  ) @Expose var message  : String?   = null,
    @SerializedName("favorite" ) @Expose var favorite : Favorite? = null

  )

  class Favorite (

    @SerializedName("isFavorite" ) @Expose var isFavorite : Boolean? = null,
    @SerializedName("songName"   ) @Expose var songName   : String?  = null,
    @SerializedName("songID"     ) @Expose var songID     : String?  = null,
    @SerializedName("user"       ) @Expose var user       : String?  = null,
    @SerializedName("id"         ) @Expose var id         : String?  = null

  )

}
