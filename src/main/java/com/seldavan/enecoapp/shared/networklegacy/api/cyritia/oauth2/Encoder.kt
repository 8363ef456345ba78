package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

/**
 * Abstraction over Base64 encoding/decoding and PKCE SHA-256 hashing.
 */
interface Encoder {

    /**
     * Both Base64 operations return null when conversion fails; the PKCE hash always returns a
     * value.
     */
    fun base64Decoded(input: String): String?
    fun base64Encoded(input: String): String?
    fun pkceSHA256AndBase64Encoded(input: String): String
}
