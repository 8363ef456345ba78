/*
 * Counterpart for channel2. Both run concurrently over one buffer, and each passes buffer.copy().
 */
package app.ktor.util

import io.ktor.utils.io.o_2
import packet.BytePacket

internal suspend fun channelWaitLambdaSecond(channel2: o_2, buffer: BytePacket) {
    channel2.S(buffer.copy())
}
