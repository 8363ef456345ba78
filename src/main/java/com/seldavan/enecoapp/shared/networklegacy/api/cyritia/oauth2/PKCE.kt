/*
 * Builds a PKCE pair. It makes a random verifier, then derives the challenge from that verifier
 * with the supplied function.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class PKCE(provider: (String) -> String) {

    companion object {
        fun generateCodeVerifier(): String {
            // 64 picks from these 62 characters stay inside PKCE's verifier rule of 43 to 128
            // unreserved characters.
            val allowedChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
            val random = SecureRandom().asKotlinRandom()
            return (1..64)
                .map { allowedChars.random(random) }
                .joinToString("")
        }
    }

    val codeVerifier: String

    val codeChallenge: String

    init {
        codeVerifier = generateCodeVerifier()
        codeChallenge = provider(codeVerifier)
    }

}
