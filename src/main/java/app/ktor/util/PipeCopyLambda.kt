/*
 * For each chunk, two async tasks feed the channels in parallel, and awaitAll waits for both
 * before the next chunk. At most one chunk is in flight at a time.
 */
package app.ktor.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

import io.ktor.utils.io.o_2
import io.ktor.utils.io.s_2

// Copies every chunk read from input into both channels
internal suspend fun launchCopyingWithDumpBodyAsynchronously(
    scope: CoroutineScope,
    channel1: o_2,
    channel2: o_2,
    input: s_2
): Unit = scope.run {
    try {
        while (!input.p()) {
            // use closes the chunk only after awaitAll returns, so neither task sees it closed.
            input.x(4096L).use { buffer ->
                listOf(
                    async { channelWaitLambdaFirst(channel1, buffer) },
                    async { channelWaitLambdaSecond(channel2, buffer) },
                ).awaitAll()
            }
        }

        input.o()?.let { throw it }
    } catch (cause: Throwable) {
        input.i(cause)
        channel1.i(cause)
        channel2.i(cause)
    } finally {
        channel1.i(null)
        channel2.i(null)
    }
}
