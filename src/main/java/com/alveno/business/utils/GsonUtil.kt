/*
 * Serializes objects to pretty-printed JSON and parses JSON back into objects or lists, using one
 * shared, lazily built `Gson`.
 */
package com.alveno.business.utils

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

object GsonUtil {

    private val gson by lazy { GsonBuilder().setPrettyPrinting().create() }

    fun toJsonString(obj: Any?): String {
        return gson.toJson(obj)
    }

    /**
     * `T::class.java` erases type arguments, so generic targets lose their element types.
     */
    inline fun <reified T> parserObject(string: String): T {
        return parserObject(string, T::class.java)
    }

    fun <T> parserObject(string: String, clazz: Class<T>): T {
        return gson.fromJson(string, clazz)
    }



    fun <T> parserArray(string: String, clazz: Class<T>): ArrayList<T> {
        // `asJsonArray` throws if the top-level JSON value is not an array.
        val elements = JsonParser().parse(string).asJsonArray
        val list = ArrayList<T>()
        elements?.run {
            for (e: JsonElement in this) {
                e?.run {
                    // Each element is deserialized on its own into `clazz`, keeping the array's
                    // order.
                    list.add(gson.fromJson(e, clazz))
                }
            }
        }
        return list
    }


}
