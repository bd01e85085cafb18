package app.common.history

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dalranor.gender.root.init.MyApplication
import com.google.gson.Gson

/**
 * The app's local database: watch history, favourites and downloads. Each row keeps its entry as
 * JSON beside the columns it is looked up by.
 */
internal class AppDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "app_local.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY, update_time INTEGER, data TEXT)")
        db.execSQL("CREATE TABLE collection (id INTEGER PRIMARY KEY, data TEXT)")
        db.execSQL("CREATE TABLE download (id INTEGER, collection INTEGER, data TEXT, PRIMARY KEY (id, collection))")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /** The entries of [sql] (which selects one column, data) read as [cls]. */
    fun <T> query(cls: Class<T>, sql: String, vararg args: String): ArrayList<T> {
        val list = ArrayList<T>()
        readableDatabase.rawQuery(sql, args).use { c ->
            while (c.moveToNext()) {
                list.add(gson.fromJson(c.getString(0), cls))
            }
        }
        return list
    }

    companion object {
        val gson = Gson()

        @Volatile
        private var instance: AppDatabase? = null

        fun get(): AppDatabase = instance ?: synchronized(this) {
            instance ?: AppDatabase(MyApplication.getContext()).also { instance = it }
        }
    }
}
