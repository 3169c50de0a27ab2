/*
 * Reads the whole body as a string, logs it, then parses it with the adapter; use closes the body
 * even if parsing throws.
 */
package com.alveno.business.net

import com.google.gson.TypeAdapter
import com.alveno.business.utils.mlog
import okhttp3.ResponseBody
import retrofit2.Converter

class ResponseConverter<T>(private val adapter: TypeAdapter<T>) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T = value.use {
        val string = it.string()
        mlog.response(string)
        adapter.fromJson(string)
    }
}
