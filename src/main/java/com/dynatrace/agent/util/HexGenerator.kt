/*
 * Builds a lowercase hex string from byteAmount bytes of SecureRandom, two characters per byte. So
 * 16 bytes give 32 characters, and 0 gives an empty string.
 */
package com.dynatrace.agent.util

import java.security.SecureRandom

internal object HexGenerator {
    @Suppress("MagicNumber")
    @JvmStatic
    fun generateRandomHex(byteAmount: Int): String {
        val bytes = ByteArray(byteAmount)
        SecureRandom().nextBytes(bytes)

        val hex = StringBuilder()
        for (i in bytes.indices) {
            // Masking keeps only the low 8 bits, so byte -1 becomes 255 and prints as "ff", not
            // "ffffffff".
            val intValue = 0xff and bytes[i].toInt()
            val hexString = Integer.toHexString(intValue) // then convert to Hex
            if (hexString.length == 1) { // fill with preceding zero if necessary
                hex.append('0')
            }
            hex.append(hexString)
        }
        return hex.toString()
    }
}
