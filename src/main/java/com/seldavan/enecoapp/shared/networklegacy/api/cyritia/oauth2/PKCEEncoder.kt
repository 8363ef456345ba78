/*
 * Encodes strings as Base64 and builds the PKCE S256 challenge: the input's SHA-256 digest in
 * unpadded Base64url.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import io.ktor.util.decodeBase64Bytes
import io.ktor.util.encodeBase64
import java.security.MessageDigest

class PKCEEncoder : Encoder {

    override fun base64Encoded(input: String): String? {
        return input.toByteArray().encodeBase64()
    }

    override fun base64Decoded(input: String): String? {
        return input.decodeBase64Bytes().toString(charset = Charsets.UTF_8)
    }

    /**
     * A 32-byte digest gives 44 Base64 characters ending in one '='. Swapping + and / for their
     * URL-safe forms and dropping the '=' leaves 43 characters.
     */
    override fun pkceSHA256AndBase64Encoded(input: String): String {
        return MessageDigest.getInstance("SHA-256")
            .digest(input.toByteArray())
            .encodeBase64()
            .replace("+", "-")
            .replace("/", "_")
            .replace("=", "")
    }
}
