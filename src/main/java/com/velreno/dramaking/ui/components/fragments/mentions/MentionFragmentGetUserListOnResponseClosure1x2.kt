package com.velreno.dramaking.ui.components.fragments.mentions

import com.annimon.stream.Stream
import com.annimon.stream.function.Predicate
import com.velreno.dramaking.model.responseModel.FollowersListResponseModel.Info

// Matches users whose id is not yet in the fragment's mList
internal class MentionFragmentGetUserListOnResponseClosure1x2(val userListCallback: MentionFragmentGetUserListClosure) : Predicate<Info> {
    /**
     * Case-sensitive id comparison. An empty mList lets every user through.
     */
    override fun test(value: Info): Boolean {
        return Stream.of(userListCallback.fragment.mList!!).noneMatch { it.id.equals(value.id, false) }
    }
}
