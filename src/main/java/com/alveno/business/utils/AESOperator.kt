package com.alveno.business.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding with the key and IV below (shared with the server), Base64 text without
 * line breaks. Passwords, prices and the request token travel in this form.
 */
object AESOperator {
    private const val KEY = "alveno-business!"
    private const val IV = "alveno-iv-000000"

    private fun cipher(mode: Int) = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(mode, SecretKeySpec(KEY.toByteArray(), "AES"), IvParameterSpec(IV.toByteArray()))
    }

    fun encrypt(text: String): String =
            Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray()), Base64.NO_WRAP)

    fun decrypt(text: String): String =
            String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP)))

    fun encryptPassWord(password: String) = encrypt(password)

    /**
     * Prices come encrypted from the server, but a price the app set itself is plain text:
     * text that does not decrypt is returned as it is.
     */
    fun decryptPrice(price: String): String = try {
        decrypt(price)
    } catch (e: Exception) {
        price
    }

    /**
     * The time of the request, encrypted.
     */
    fun getToken() = encrypt(System.currentTimeMillis().toString())
}
