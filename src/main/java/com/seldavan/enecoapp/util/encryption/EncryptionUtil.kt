package com.seldavan.enecoapp.util.encryption

import com.seldavan.enecoapp.shared.common.util.encrypt

/**
 * Encrypts data for the support mail with the app's encryption.
 */
object EncryptionUtil {

    fun encrypt(text: String): EncryptedData = EncryptedData(text.encrypt())

    class EncryptedData(private val encrypted: String) {
        /**
         * The encrypted text as the bytes of the mail attachment.
         */
        fun toData(): ByteArray = encrypted.toByteArray(Charsets.UTF_8)
    }
}
