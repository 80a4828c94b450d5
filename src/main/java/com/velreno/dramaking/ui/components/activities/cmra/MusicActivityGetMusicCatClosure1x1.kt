/*
 * Stream filter that keeps song categories whose name does not contain "fav", ignoring case.
 */
package com.velreno.dramaking.ui.components.activities.cmra

import com.annimon.stream.function.Predicate
import com.velreno.dramaking.model.responseModel.SongCategoryResponseModel

internal object MusicActivityGetMusicCatClosure1x1 : Predicate<SongCategoryResponseModel.Category> {
    /**
     * A null category name makes the expression null, and the !! then throws.
     */
    override fun test(category: SongCategoryResponseModel.Category): Boolean =
        !category.name?.contains("fav", true)!!
}
