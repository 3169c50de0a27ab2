/*
 * Supplies Retrofit with both converters, built from one shared default Gson whose adapter is
 * looked up for each method's declared body or result type.
 */
package com.alveno.business.net

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class ResponseConverterFactory : Converter.Factory() {
    private val gson = GsonBuilder().create()

    override fun responseBodyConverter(type: Type?, annotations: Array<Annotation>?, retrofit: Retrofit?): Converter<ResponseBody, *>? {
        // A converter is returned for every type, so Retrofit never consults factories registered
        // after this one.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return ResponseConverter(adapter)
    }

    override fun requestBodyConverter(type: Type?, parameterAnnotations: Array<Annotation>?, methodAnnotations: Array<Annotation>?, retrofit: Retrofit?): Converter<*, RequestBody>? {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return RequestConverter(gson, adapter)
    }
}
