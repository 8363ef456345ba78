/*
 * Turns strings into UTF-8 bytes and passes them through the imported encode and decode
 * extensions, and builds a PKCE challenge from a SHA-256 digest.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.oauth2

import java.security.MessageDigest

import unnamed.decode
import unnamed.encode

class PKCEEncoder : Encoder {
    override fun base64Decoded(input: String): String? = input.toByteArray(Charsets.UTF_8)
        .decode()
        .toString(Charsets.UTF_8)

    override fun base64Encoded(input: String): String? = input
        .toByteArray(Charsets.UTF_8)
        .encode()

    /**
     * The digest is always 32 bytes, so the challenge length does not depend on the input's
     * length.
     */
    override fun pkceSHA256AndBase64Encoded(input: String): String {
        val dataToEncrypt = input.toByteArray(Charsets.UTF_8)
        val sha = MessageDigest.getInstance("SHA-256").digest(dataToEncrypt).encode()

        // Encoding without padding as to be sure it's URL safe.
        return sha
            .replace("+", "-")
            .replace("/", "_")
            .replace("=", "")
    }
}
