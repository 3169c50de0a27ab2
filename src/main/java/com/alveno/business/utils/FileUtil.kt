/*
 * Obtains a shareable `Uri` for a file and reads a file's bytes as Base64 text.
 */
package com.alveno.business.utils

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.vondear.rxtool.RxFileTool
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

object FileUtil {
    fun getUri(context: Context,file: File): Uri? {
        return RxFileTool.getUriForFile(context, file)
    }

    /**
     * 文件转base64
     */
    fun fileToBase64(file: File): String? {
        var base64: String? = null
        var `in`: InputStream? = null
        try {
            `in` = FileInputStream(file)
            // The buffer is sized from `available()` and filled with a single `read`, and only the
            // `length` bytes actually read are encoded.
            val bytes = ByteArray(`in`.available())
            val length = `in`.read(bytes)
            // `Base64.DEFAULT` inserts line breaks into long output.
            base64 = Base64.encodeToString(bytes, 0, length, Base64.DEFAULT)
        } catch (e: FileNotFoundException) {
            // Any open or read failure is logged and the method returns null.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                `in`?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return base64
    }
}
