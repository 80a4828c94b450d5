/*
 * Room data-access interface for the draft_video table. It writes drafts with overwrite semantics,
 * reads them all or by video path, and deletes by path or all at once.
 */
package com.velreno.dramaking.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.velreno.dramaking.data.local.daoModel.DraftVideoModel

@Dao
interface DraftVideoDao {

    /**
     * REPLACE means inserting a draft whose id matches an existing row overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertToDraft(draft: DraftVideoModel)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateDraft(draft: DraftVideoModel)

    @Query("Select * from draft_video")
    fun getAllDraft(): List<DraftVideoModel>

    /**
     * videoPath is not the primary key, so several rows can match; the result is an empty list
     * when none do.
     */
    @Query("Select * from draft_video where videoPath =:vidPath")
    fun selectDraftVideo(vidPath: String): List<DraftVideoModel>

    @Query("DELETE FROM draft_video WHERE videoPath = :vidPath")
    fun deleteVideoByVidePath(vidPath:String)

    @Query("DELETE FROM draft_video")
    fun clearDraft()

}
