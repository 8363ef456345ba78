package com.seldavan.enecoapp.shared.network.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.network.util.EMAIL

/**
 * Class object that provides encoding and decoding utilities for usernames in a specific format.
 * It is used to handle username transformations required by the authentication process of CyriTia.
 * The object relies on an [Encoder] implementation to perform Base64 encoding and decoding.
 *
 * Constants:
 * - DEFAULT_MAIL_HOST: The default domain name to be appended to encoded usernames.
 */
internal object UsernameEncoderDecoder {
    /**
     * Suffix appended to encoded usernames. decodeUsername also uses it to tell which usernames to
     * reverse.
     */
    private const val DEFAULT_MAIL_HOST = "@iam.provider.example"

    /**
     * Decodes the given username into a Base64-decoded format.
     * If the username matches the default mail host pattern, it attempts to decode its Base64 content.
     * Otherwise, it returns the username as is.
     *
     * @param username The username string to decode.
     * @param encoder An implementation of [Encoder] used to perform Base64 decoding.
     * @return The decoded username if Base64 decoding is successful, or the original username if not.
     */
    fun decodeUsername(
        username: String,
        encoder: Encoder,
    ): String {
        return if (username.endsWith(DEFAULT_MAIL_HOST)) {
            // '-' is mapped back to '/' to undo encodeUsername. If decoding returns null, the
            // input is returned unchanged.
            encoder.base64Decoded(
                username.substringBefore(DEFAULT_MAIL_HOST)
                    .replace("-", "/"),
            ) ?: username
        } else {
            username
        }
    }

    /**
     * Encodes the given username into a Base64-encoded format if it does not match a valid email pattern.
     * If the encoding process is successful, the default mail host is appended to the encoded result.
     * If the username already looks like an email, it is returned as is.
     *
     * @param username The username string to encode.
     * @param encoder An implementation of [Encoder] used to perform Base64 encoding.
     * @return The encoded username with the default mail host or the original username, if it matches a valid email pattern.
     */
    fun encodeUsername(
        username: String,
        encoder: Encoder,
    ): String {
        // Only usernames that do not match EMAIL are encoded. Email logins pass through untouched.
        return if (!EMAIL.matches(username)) {
            // Lowercased before encoding, so usernames differing only in case encode the same way.
            // Decoding then yields the lowercase form.
            val encoded = encoder.base64Encoded(username.lowercase())
            if (encoded != null) {
                // '/' becomes '-' to keep slashes out of the local part. decodeUsername reverses
                // this.
                encoded.replace("/", "-") + DEFAULT_MAIL_HOST
            } else {
                username
            }
        } else {
            username
        }
    }
}
