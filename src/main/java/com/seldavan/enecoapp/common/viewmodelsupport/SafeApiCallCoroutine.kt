package com.seldavan.enecoapp.common.viewmodelsupport

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure

import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

internal suspend fun safeApiCallCoroutine(block: suspend () -> ApiResponse<*>): ApiResponse<*> {
  // Any exception from the block, other than cancellation, becomes a Failure with status 500, so
  // callers only ever get an ApiResponse.
  return try {
    block()
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    Timber.e(e, "Exception from coroutine")
    Failure.create<Any?>(status = 500, throwable = e)
  }
}
