/*
 * Turns strings, picked media files and parameter maps into OkHttp request bodies and multipart
 * parts for form uploads.
 */
package com.alveno.business.utils

import com.luck.picture.lib.entity.LocalMedia
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

fun String.toRequestBody(): RequestBody {
    return RequestBody.create(MediaType.parse("text/plain"), this)
}

fun List<LocalMedia>.toRequestBody(): List<MultipartBody.Part> {
    val list = ArrayList<MultipartBody.Part>()
    var i = 0
    forEach {
        val file = File(it.path)
        // Parts are named image0, image1 and so on in list order, because i is incremented after
        // each use.
        val multipartFile = MultipartBody.Part.createFormData("image${i++}", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        list.add(multipartFile)
    }

    return list
}

fun HashMap<String, Any>.toPartMap(): HashMap<String, RequestBody> {
    val map = HashMap<String, RequestBody>()
    entries.forEach {
        // Every value is sent through toString as a text/plain body, so numbers and booleans
        // arrive as their text form.
        map[it.key] = it.value.toString().toRequestBody()
    }

    return map
}
