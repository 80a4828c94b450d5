/*
 * Consumer that trims each mention string and appends it to the caller's list as a form-data part
 * named mentions, so " user " becomes "user".
 */
package com.velreno.dramaking.ui.components.activities.home

import com.annimon.stream.function.Consumer
import okhttp3.MultipartBody

internal class HomeActivityVideoUploadClosure2<T>(private val mentions: MutableList<MultipartBody.Part>) :
    Consumer<String> {
    override fun accept(s: String) {
        val part = MultipartBody.Part.createFormData("mentions", s.trim())
        mentions.add(part)
    }
}
