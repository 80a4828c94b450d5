/*
 * Matches video list entries whose id equals the "videoId" string extra of the given intent.
 */
package com.velreno.dramaking.ui.components.fragments.likevideo

import android.content.Intent
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import java.util.function.Predicate

internal class LikeVideoFragmentRegisterBroadCastOnReceiveClosure1x1(private val intent: Intent) :
    Predicate<MyVideosListResponseModel.Info> {
    override fun test(it: MyVideosListResponseModel.Info): Boolean {
        // The extra is re-read on each call and compared case-sensitively.
        return it.id.equals(intent.getStringExtra("videoId"), ignoreCase = false)
    }

}
