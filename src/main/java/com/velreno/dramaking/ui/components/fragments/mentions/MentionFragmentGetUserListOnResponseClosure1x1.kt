/*
 * Defines a Stream predicate over Info users that tests each one against a fixed list.
 */
package com.velreno.dramaking.ui.components.fragments.mentions

import com.annimon.stream.Stream
import com.annimon.stream.function.Predicate
import com.velreno.dramaking.model.responseModel.FollowersListResponseModel.Info

// Matches users whose id also occurs in data
internal class MentionFragmentGetUserListOnResponseClosure1x1(var data: List<Info>?) : Predicate<Info> {


    /**
     * Compares ids case-sensitively; an empty data list yields false, and a null one throws.
     */
    override fun test(value: Info): Boolean {
        return Stream.of(data!!).anyMatch { it.id.equals(value.id, false) }
    }
}
