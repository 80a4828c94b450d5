/*
 * Keeps only Info entries whose isSelect is true, and a null isSelect counts as not selected.
 */
package com.velreno.dramaking.ui.components.fragments.mentions

import com.annimon.stream.function.Predicate
import com.velreno.dramaking.model.responseModel.FollowersListResponseModel

object MentionFragmentOnDismissClosure : Predicate<FollowersListResponseModel.Info> {
    override fun test(x: FollowersListResponseModel.Info): Boolean {
        if(x.isSelect!=null && x.isSelect!!){
            return true
        }
        return false
    }
}
