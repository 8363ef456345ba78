/*
 * Hands channel1 the result of buffer.copy(), not the shared buffer itself.
 */
package app.ktor.util

import io.ktor.utils.io.o_2
import packet.BytePacket

internal suspend fun channelWaitLambdaFirst(channel1: o_2, buffer: BytePacket) {
    channel1.S(buffer.copy())
}
