package com.velreno.dramaking.data.local

import android.graphics.Bitmap
import com.velreno.dramaking.data.local.daoModel.DraftVideoModel
import com.velreno.dramaking.data.local.db.DramaKingDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DraftVideoStoreTest {

    @Test
    fun savesListsAndDeletesADraft() {
        val dao = DramaKingDb.getDataBase(RuntimeEnvironment.getApplication()).draftVideoDao()
        val thumb = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        dao.insertToDraft(DraftVideoModel("1", "/drafts/a.mp4", "s1", "Song", "/songs/s1.mp3", "my #first video", thumb))
        dao.insertToDraft(DraftVideoModel("2", "/drafts/b.mp4", image = thumb))

        assertEquals(listOf("/drafts/a.mp4", "/drafts/b.mp4"), dao.getAllDraft().map { it.videoPath }.sorted())
        val saved = dao.selectDraftVideo("/drafts/a.mp4").single()
        assertEquals("my #first video", saved.descriptions)
        assertEquals(4, saved.image!!.width)

        dao.deleteVideoByVidePath("/drafts/a.mp4")
        assertEquals(listOf("/drafts/b.mp4"), dao.getAllDraft().map { it.videoPath })
        dao.clearDraft()
        assertTrue(dao.getAllDraft().isEmpty())
    }
}
