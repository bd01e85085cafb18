package aam.ecn.utils

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

/**
 * Gson helpers. isJson tells whether a text is JSON holding objects of the given class (an
 * object, or an array of objects); fromJson reads it.
 */
object JsonUtil {

    private val gson = Gson()

    @JvmStatic
    fun isJson(json: String?, clazz: Class<*>): Boolean {
        if (json.isNullOrBlank()) return false
        return try {
            val element = JsonParser.parseString(json)
            val first = if (element.isJsonArray) {
                val array = element.asJsonArray
                if (array.size() == 0) return true
                array[0]
            } else element
            first.isJsonObject && gson.fromJson(first, clazz) != null
        } catch (e: JsonSyntaxException) {
            false
        } catch (e: IllegalStateException) {
            false
        }
    }

    @JvmStatic
    fun isJsonOf(json: String?, clazz: Class<*>): Boolean = isJson(json, clazz)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)
}
