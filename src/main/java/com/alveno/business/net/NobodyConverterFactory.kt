package com.alveno.business.net

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Requests declared with [NoBodyEntity] ignore what the server answers; other types are left to
 * the next converter.
 */
class NobodyConverterFactory private constructor() : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        if (type != NoBodyEntity::class.java) return null
        return Converter<ResponseBody, NoBodyEntity> { body -> body.close(); NoBodyEntity() }
    }

    companion object {
        fun create() = NobodyConverterFactory()
    }
}
