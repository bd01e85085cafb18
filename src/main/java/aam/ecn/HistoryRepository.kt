package aam.ecn

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.common.history.AppDatabase
import com.dalranor.gender.data.database.local.table.VideoCollectionEntry

/**
 * Local tables beside the watch history: the favourites ([VideoCollectionDao], also reached as
 * [Store]) and the URLs handed to the downloader ([UrlHistory]).
 */
class HistoryRepository {

    /** The favourites table, one row per video. */
    class VideoCollectionDao private constructor() {

        private val db get() = AppDatabase.get()

        fun insert(entry: VideoCollectionEntry) {
            val values = ContentValues()
            values.put("id", entry.id)
            values.put("data", AppDatabase.gson.toJson(entry))
            db.writableDatabase.insertWithOnConflict("collection", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }

        fun deleteAll() {
            db.writableDatabase.delete("collection", null, null)
        }

        fun deleteById(id: Int) {
            db.writableDatabase.delete("collection", "id = ?", arrayOf(id.toString()))
        }

        companion object {
            private val INSTANCE = VideoCollectionDao()

            @JvmStatic
            fun getInstance(): VideoCollectionDao = INSTANCE
        }
    }

    /** The favourites table under the name the collect result uses. */
    object Store {
        @JvmStatic
        fun instance(): VideoCollectionDao = VideoCollectionDao.getInstance()
    }

    /** The URLs posted for download, in order. */
    class UrlHistory private constructor() {

        private val urls = ArrayList<String>()

        fun post(url: String) {
            urls.add(url)
        }

        companion object {
            private val INSTANCE = UrlHistory()

            @JvmStatic
            fun getInstance(): UrlHistory = INSTANCE
        }
    }
}
