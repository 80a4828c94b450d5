/*
 * Consumer that trims each tag string and appends it to the caller's list as a form-data part
 * named tags, so " drama " becomes "drama".
 */
package com.velreno.dramaking.ui.components.activities.home

import com.annimon.stream.function.Consumer
import okhttp3.MultipartBody

internal class HomeActivityVideoUploadClosure<T>(private val tag: MutableList<MultipartBody.Part>) : Consumer<String> {
    override fun accept(s: String) {
        val part = MultipartBody.Part.createFormData("tags", s.trim())
        tag.add(part)
    }
}
