@file:JvmName("ApiHelperKt")

package com.seldavan.enecoapp.shared.networkcore.api.util

import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import kotlin.coroutines.cancellation.CancellationException

/**
 * Perform an api call and turn any error other than [NoValidAccountException] into a [Failure].
 */
suspend fun <T> withinTryCatch(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
	// Any throwable from the block becomes a Failure with code 0, so callers get a response
	// instead of an exception.
	try {
		return block()
	} catch (e: NoValidAccountException) {
		// Rethrown so a missing valid account reaches the caller rather than becoming an ordinary
		// Failure.
		throw e
	} catch (e: CancellationException) {
		// Cancellation must keep propagating, not become a Failure.
		throw e
	}
	catch (throwable: Throwable) {
		error("Unknown error occurred while calling url, message: ${throwable.message}, class: ${throwable::class}")
		return Failure.create(0, message = throwable.message, throwable = throwable)
	}
}
