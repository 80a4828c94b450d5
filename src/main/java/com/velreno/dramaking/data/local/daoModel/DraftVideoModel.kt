/*
 * Stores a video draft as a Room row keyed by its video path, with Gson-exposed fields. A nested
 * converter turns the thumbnail Bitmap into PNG bytes and back. Room uses it for the image column,
 * and the custom serialization hooks reuse it because Bitmap cannot go into an object stream
 * directly.
 */
package com.velreno.dramaking.data.local.daoModel

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

@Entity(tableName = "draft_video")
class DraftVideoModel(
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @PrimaryKey
    @Expose
    @SerializedName("videoPath")
    var videoPath: String = "",

    @Expose
    @SerializedName("songId")
    var songId: String? = null,

    @Expose
    @SerializedName("songName")
    var songName: String? = null,

    @Expose
    @SerializedName("songPath")
    var songPath: String? = null,


    @Expose
    @SerializedName("descriptions")
    var descriptions: String? = null,

    @Expose
    @SerializedName("image")
    @TypeConverters(ImageConverter::class)
    var image: Bitmap? = null

): Serializable {

    class ImageConverter {
        @TypeConverter
        fun fromBitmap(bitmap: Bitmap): ByteArray {
            val outputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument of 0 does not degrade the stored pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream)
            return outputStream.toByteArray()
        }

        @TypeConverter
        fun toBitmap(bytearray: ByteArray): Bitmap {
            return BitmapFactory.decodeByteArray(bytearray, 0, bytearray.size)
        }
    }

    /**
     * Java serialization calls this hook; it writes the fields in a fixed order, and a null image
     * is written as null.
     */
    private fun writeObject(out: ObjectOutputStream) {
        out.writeObject(id)
        out.writeObject(videoPath)
        out.writeObject(songId)
        out.writeObject(songName)
        out.writeObject(songPath)
        out.writeObject(descriptions)
        out.writeObject(image?.let { ImageConverter().fromBitmap(it) })
    }

    /**
     * Reads values back in exactly the order writeObject wrote them; reordering only one side
     * would put values into the wrong fields or fail the casts.
     */
    private fun readObject(input: ObjectInputStream) {
        id = input.readObject() as String?
        videoPath = input.readObject() as String
        songId = input.readObject() as String?
        songName = input.readObject() as String?
        songPath = input.readObject() as String?
        descriptions = input.readObject() as String?
        image = (input.readObject() as ByteArray?)?.let { ImageConverter().toBitmap(it) }
    }
}
