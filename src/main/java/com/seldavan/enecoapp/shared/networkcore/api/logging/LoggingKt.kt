@file:JvmName("LoggingKt")

package com.seldavan.enecoapp.shared.networkcore.api.logging

import af.J_2
import io.ktor.utils.io.o_2
import io.ktor.utils.io.s_2
import java.nio.charset.Charset

/**
 * Reads everything left in the channel and decodes it with [charset].
 */
private suspend fun s_2.readText(charset: Charset): String {
    // Long.MAX_VALUE as the limit means the whole remaining channel is read into memory.
    return J_2.S((this as o_2).x(Long.MAX_VALUE), charset)
}
