@file:JvmName("ApiResponseExtensionsKt")

package com.seldavan.enecoapp.shared.repository.util

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.repository.cache.RefreshResult

/**
 * Maps network outcomes onto cache refresh results one-to-one; failure keeps both status and
 * throwable for callers to inspect.
 */
internal fun <T> ApiResponse<T>.toRefreshResult(): RefreshResult<T> = when (this) {
    is Success -> RefreshResult.Success(data = data)
    is Failure -> RefreshResult.Failure(status = status, throwable = throwable)
}
