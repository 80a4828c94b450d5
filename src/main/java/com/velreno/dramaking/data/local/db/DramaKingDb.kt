/*
 * Room database holding only the draft_video table. Callers obtain one lazily built instance
 * through getDataBase and then reach the table through draftVideoDao.
 */
package com.velreno.dramaking.data.local.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.velreno.dramaking.data.local.dao.DraftVideoDao
import com.velreno.dramaking.data.local.daoModel.DraftVideoModel

@Database(entities = [DraftVideoModel::class], version = 10)
abstract class DramaKingDb : RoomDatabase() {
    companion object {

        private var INSTANCE: DramaKingDb? = null


        /**
         * The database is built on the first call and the cached instance is returned afterwards.
         * The application context is used so no Activity is retained. On a version change with no
         * migration, the tables are dropped and recreated, losing saved drafts. DAO calls are
         * allowed on the main thread.
         */
        fun getDataBase(context: Context): DramaKingDb {

            if (INSTANCE == null) {
                INSTANCE =
                    Room.databaseBuilder(
                        context.applicationContext,
                        DramaKingDb::class.java,
                        "dramaking-db"
                    ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
            }
            return INSTANCE as DramaKingDb
        }
    }

    abstract fun draftVideoDao(): DraftVideoDao
}
