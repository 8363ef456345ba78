package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Symmetric AES encryption of stored strings: the AES key is derived from [key] and [salt] with
 * PBKDF2, the [iv] starts the CBC chain, and the cipher text is kept as Base64 text.
 */
class Encryption private constructor(
    private val key: String,
    private val salt: String,
    private val iv: ByteArray,
) {
    companion object {
        private const val ALGORITHM = "AES"
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val KEY_DERIVATION = "PBKDF2WithHmacSHA1"
        private const val ITERATIONS = 1
        private const val KEY_LENGTH = 256

        /** An encryption with the default algorithms (PBKDF2 key, AES/CBC, Base64 text). */
        fun getDefault(key: String, salt: String, iv: ByteArray): Encryption? = Encryption(key, salt, iv)
    }

    private fun secretKey(): SecretKeySpec {
        val spec = PBEKeySpec(key.toCharArray(), salt.toByteArray(Charsets.UTF_8), ITERATIONS, KEY_LENGTH)
        val encoded = SecretKeyFactory.getInstance(KEY_DERIVATION).generateSecret(spec).encoded
        return SecretKeySpec(encoded, ALGORITHM)
    }

    private fun cipher(mode: Int): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply { init(mode, secretKey(), IvParameterSpec(this@Encryption.iv)) }

    /** The Base64 cipher text of [data], or null when encryption fails. */
    fun encrypt(data: String): String? = try {
        Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(data.toByteArray(Charsets.UTF_8)))
    } catch (e: Exception) {
        null
    }

    /** The plain text of Base64 cipher text [data], or null when it cannot be decrypted. */
    fun decrypt(data: String): String? = try {
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(data)), Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }
}
