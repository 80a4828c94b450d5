/*
 * Maps a product list response whose Data holds an ArrayList of Product entries, and makes Product
 * Parcelable so it can be written into and read back from a Parcel. The seven string fields are
 * mapped from JSON. The five Int fields have no Gson annotations and default to 0. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.velreno.dramaking.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductListModel(
    @Expose
    @SerializedName("status")
    var status: String? = null,
    @Expose
    @SerializedName("message")
    var message: String? = null,
    @Expose
    @SerializedName("data")
    var data: Data? = null
) {
    class Data(
        @Expose
        @SerializedName("product")
        var product: ArrayList<Product>? = null
    ) {
        class Product(
            @Expose
            @SerializedName("id")
            var id: String? = null,
            @Expose
            @SerializedName("name")
            var name: String? = null,
            @Expose
            @SerializedName("description")
            var description: String? = null,
            @Expose
            @SerializedName("image")
            var image: String? = null,
            @Expose
            @SerializedName("price")
            var price: String? = null,
            @Expose
            @SerializedName("offerPrice")
            var offerPrice: String? = null,
            @Expose
            @SerializedName("mrp")
            var mrp: String? = null,
            var userquantity: Int? = 0,
            var userprice: Int? = 0,
            var usermrp: Int? = 0,
            var usersaved: Int? = 0,
            var savedamount: Int? = 0
        ) : Parcelable {
            /**
             * Reads seven strings, then five boxed values. For example, a null userprice is
             * written by writeValue as a null marker and comes back as null through the Int? cast,
             * not as 0.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?
            )

            /**
             * Any field added to Product must be written here and read at the same position in the
             * Parcel constructor, or every later field shifts.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(name)
                parcel.writeString(description)
                parcel.writeString(image)
                parcel.writeString(price)
                parcel.writeString(offerPrice)
                parcel.writeString(mrp)
                parcel.writeValue(userquantity)
                parcel.writeValue(userprice)
                parcel.writeValue(usermrp)
                parcel.writeValue(usersaved)
                parcel.writeValue(savedamount)
            }

            override fun describeContents(): Int = 0

            /**
             * The companion is named CREATOR so that Kotlin exposes it as the static CREATOR field
             * Android looks up when unparcelling a Product.
             */
            companion object CREATOR : Parcelable.Creator<Product> {
                override fun createFromParcel(parcel: Parcel): Product = Product(parcel)

                override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
            }
        }
    }
}
