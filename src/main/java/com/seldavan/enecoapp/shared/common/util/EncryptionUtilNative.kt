/*
 * Builds an Encryption through Encryption.getDefault on every call and runs encrypt or decrypt
 * with it. When no Encryption is produced, it returns an empty string instead of throwing.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.Encryption

internal fun getEncryption(): Encryption? {
    val salt = ByteArray(16)
    return Encryption.getDefault("ENCRYPTION_KEY_PLACEHOLDER", "ENCRYPTION_SALT_PLACEHOLDER", salt)
}

fun nativeEncrypt(input: String): String {
    return getEncryption()?.encrypt(input) ?: ""
}

fun nativeDecrypt(input: String): String {
    return getEncryption()?.decrypt(input) ?: ""
}
