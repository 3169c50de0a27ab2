/*
 * Serializes an outgoing request object to JSON with the Gson adapter chosen by the factory. It
 * writes UTF-8 text into an Okio buffer and wraps the bytes as a JSON RequestBody, logging the
 * JSON as well.
 */
package com.alveno.business.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.alveno.business.utils.mlog
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter

class RequestConverter<T>(
        private val gson: Gson,
        private val adapter: TypeAdapter<T>) : Converter<T, RequestBody> {

    private val MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8")
    private val UTF_8 = Charset.forName("UTF-8")

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody? {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; without it,
        // readByteString could miss buffered characters.
        jsonWriter.close()
        mlog.request(gson.toJson(value))
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString())
    }
}
