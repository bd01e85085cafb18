/*
 * Keeps watch history in the local database's history table, one row per video id, holding the
 * entry as JSON and the time it was last saved. Reads return entries newest first. Every write
 * goes through saveHistory or deleteById, and getInstance and HISTORY_DAO share one instance.
 */
package app.common.history

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.dalranor.gender.data.database.local.table.VideoLookHistoryEntry

/**
 * Watch history: one row per video, the last episode and position watched; newest first.
 */
class HistoryRepository private constructor() {

    private val db get() = AppDatabase.get()

    fun queryAll(): ArrayList<VideoLookHistoryEntry>? =
        db.query(VideoLookHistoryEntry::class.java, "SELECT data FROM history ORDER BY update_time DESC")

    fun queryHistory(): List<VideoLookHistoryEntry> = queryAll() ?: ArrayList()

    fun queryItemHistory(id: Int): List<VideoLookHistoryEntry> =
        db.query(VideoLookHistoryEntry::class.java, "SELECT data FROM history WHERE id = ?", id.toString())

    fun saveHistory(entry: VideoLookHistoryEntry) {
        val values = ContentValues()
        values.put("id", entry.id)
        // The save time orders queryAll, so re-saving a video moves it to the top.
        values.put("update_time", System.currentTimeMillis())
        values.put("data", AppDatabase.gson.toJson(entry))
        // Replacing on the id key keeps one row per video, so a later save overwrites the earlier
        // one.
        db.writableDatabase.insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun insertHistory(entry: VideoLookHistoryEntry) = saveHistory(entry)

    fun insert(entry: VideoLookHistoryEntry) = saveHistory(entry)

    fun delete(entry: VideoLookHistoryEntry) = deleteById(entry.id)

    fun deleteById(id: Int) {
        db.writableDatabase.delete("history", "id = ?", arrayOf(id.toString()))
    }

    companion object {
        private val INSTANCE = HistoryRepository()

        @JvmStatic
        fun getInstance(): HistoryRepository = INSTANCE

        @JvmField
        val HISTORY_DAO: HistoryRepository = INSTANCE
    }
}
