/*
 * Runs a suspending block that yields an ApiResponse and turns unexpected throwables into a logged
 * Failure, so callers get a response value instead of an exception.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.logging.error
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.common.model.customer.NoValidAccountException
import kotlin.coroutines.cancellation.CancellationException

suspend fun <T> withinTryCatch(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
    try {
        return block()
    } catch (ex: NoValidAccountException) {
        // Account-validity errors reach the caller unchanged instead of being wrapped.
        throw ex
    } catch (ex: CancellationException) {
        // Rethrowing keeps coroutine cancellation working, since a swallowed cancellation would
        // surface as a Failure.
        throw ex
    } catch (ex: Throwable) {
        error("Unknown error occurred while calling url, message: ${ex.message}, class: ${ex::class}")
        // Any other throwable becomes a Failure with code 0.
        return Failure.create(0, message = ex.message, exception = ex)
    }
}
