package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import encoding.ListFactory
import java.security.MessageDigest

class PKCEEncoder : Encoder {

    override fun base64Encoded(input: String): String? {
        return ListFactory.encodeBase64(input.toByteArray())
    }

    override fun base64Decoded(input: String): String? {
        return ListFactory.decodeBase64(input.toByteArray()).toString(charset = Charsets.UTF_8)
    }

    /**
     * Turns standard Base64 into the URL-safe form without padding: 32 digest bytes give 44
     * characters, with 43 left after "=" is removed.
     */
    override fun pkceSHA256AndBase64Encoded(input: String): String {
        return MessageDigest.getInstance("SHA-256")
            .digest(input.toByteArray())
            .let { ListFactory.encodeBase64(it) }
            .replace("+", "-")
            .replace("/", "_")
            .replace("=", "")
    }
}
