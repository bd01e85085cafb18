/*
 * Reads and writes the download table of the shared local database. Each entry is stored as JSON
 * beside its id and collection columns, and those two columns together form the row's key.
 */
package aam.ecn.storage

import app.common.history.AppDatabase
import com.dalranor.gender.data.database.local.table.VideoDownloadEntity

/**
 * The downloaded videos table: one row per episode (video id, episode).
 */
class UserDao private constructor() {

    private val db get() = AppDatabase.get()

    fun queryHistory(): List<VideoDownloadEntity> =
        db.query(VideoDownloadEntity::class.java, "SELECT data FROM download")

    fun insert(entity: VideoDownloadEntity) {
        val values = android.content.ContentValues()
        values.put("id", entity.id)
        values.put("collection", entity.collection)
        values.put("data", AppDatabase.gson.toJson(entity))
        // CONFLICT_REPLACE makes a second insert for the same id and collection overwrite the
        // earlier row instead of failing.
        db.writableDatabase.insertWithOnConflict("download", null, values, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun delete(entity: VideoDownloadEntity) {
        // Only the row whose id and collection both match is removed.
        db.writableDatabase.delete(
            "download", "id = ? AND collection = ?",
            arrayOf(entity.id.toString(), entity.collection.toString())
        )
    }

    companion object {
        private val INSTANCE = UserDao()

        @JvmStatic
        fun getInstance(): UserDao = INSTANCE
    }
}
