/*
 * Runs a suspending API call and turns any unexpected throwable into a logged Failure response.
 * Account and coroutine cancellation exceptions are passed on to the caller untouched.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.network.model.customer.NoValidAccountException
import kotlin.coroutines.cancellation.CancellationException

suspend fun <T> withinTryCatch(
    block: suspend () -> ApiResponse<T>
): ApiResponse<T> {
    return try {
        block()
    } catch (noValidAccountException: NoValidAccountException){
        throw noValidAccountException
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (throwable: Throwable) {
        error("Unknown error occurred while calling url, message: ${throwable.message}, class: ${throwable::class}")
        Failure.create(0, message = throwable.message, exception = throwable)
    }
}
