/*
 * Retries an API call with doubling waits until it returns a Success that passes the condition or
 * the retry budget runs out, then returns the last result.
 */
package com.seldavan.enecoapp.util.coroutines

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

private fun alwaysTrue(response: ApiResponse<*>) = true

suspend fun <T> exponentialBackoff(
    numRetries: Int = 0,
    maxRetries: Int = 3,
    delay: Duration = 1000.milliseconds,
    condition: (response: ApiResponse<T>) -> Boolean = ::alwaysTrue,
    block: suspend (numRetries: Int) -> ApiResponse<T>
): ApiResponse<T> {
    var retries = numRetries
    var nextDelay = delay

    while (true) {
        val result = block(retries)
        if (result is Success && condition(result)) {
            return result
        }

        retries += 1
        // With defaults, block runs at most three times, waiting 1000 then 2000 ms; a higher
        // starting numRetries leaves fewer attempts, but block always runs at least once.
        if (retries < maxRetries) {
            kotlinx.coroutines.delay(nextDelay.inWholeMilliseconds)
            nextDelay = (nextDelay.inWholeMilliseconds * 2).milliseconds
        } else {
            return result
        }
    }
}
