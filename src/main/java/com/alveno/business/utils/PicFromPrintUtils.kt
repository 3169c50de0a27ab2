package com.alveno.business.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream

/**
 * Pictures for the receipt printer: a QR code as a bitmap, and a bitmap as ESC/POS bit-image bytes.
 */
object PicFromPrintUtils {
    private const val QR_SIZE = 240
    // Printable width in dots that a picture is scaled to
    private const val PRINT_WIDTH = 240

    fun encode(content: String): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    fun compressPic(bitmap: Bitmap): Bitmap =
            Bitmap.createScaledBitmap(bitmap, PRINT_WIDTH, bitmap.height * PRINT_WIDTH / bitmap.width, false)

    /**
     * ESC * 33 (24-dot double density): the picture goes in bands 24 dots high, each column of a
     * band as three bytes, top dot in the high bit; the line spacing is 0 while it prints.
     */
    fun draw2PxPoint(bitmap: Bitmap): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x1B, 0x33, 0x00))
        val width = bitmap.width
        for (top in 0 until bitmap.height step 24) {
            out.write(byteArrayOf(0x1B, 0x2A, 33, (width % 256).toByte(), (width / 256).toByte()))
            for (x in 0 until width) {
                for (k in 0 until 3) {
                    var b = 0
                    for (bit in 0 until 8) {
                        val y = top + k * 8 + bit
                        if (y < bitmap.height && isDark(bitmap.getPixel(x, y))) b = b or (0x80 shr bit)
                    }
                    out.write(b)
                }
            }
            out.write(0x0A)
        }
        out.write(byteArrayOf(0x1B, 0x32))
        return out.toByteArray()
    }

    private fun isDark(pixel: Int): Boolean {
        if (Color.alpha(pixel) < 128) return false
        return (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100 < 128
    }
}
