/*
 * Appends each follower's username to Config.description, separated by a space, and records the
 * same name in Config.mentionList.
 */
package com.velreno.dramaking.ui.components.activities.cmra

import com.annimon.stream.function.Consumer
import com.velreno.dramaking.model.responseModel.FollowersListResponseModel
import com.velreno.dramaking.utils.Config

internal object AddVideoDescActivitySendDataToUploadClosure2 : Consumer<FollowersListResponseModel.Info> {
    override fun accept(followerInfo: FollowersListResponseModel.Info) {
        // If mentionList is null, the name still goes into the description but is not recorded as
        // a mention.
        Config.description = Config.description + " " + followerInfo.username
        Config.mentionList?.add(followerInfo.username!!)
    }
}
