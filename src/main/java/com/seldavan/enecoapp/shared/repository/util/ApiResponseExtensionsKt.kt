/*
 * Adapts network responses and data flows for the repository layer: it turns an ApiResponse into a
 * RefreshResult and attaches a side effect to successful flow emissions.
 */
@file:JvmName("ApiResponseExtensionsKt")

package com.seldavan.enecoapp.shared.repository.util

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.cache.RefreshResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Carries over the data on Success, and the status and throwable on Failure. Because this when has
 * no else branch, adding another ApiResponse subtype stops compilation until it is mapped here.
 */
internal fun <T> ApiResponse<T>.toRefreshResult(): RefreshResult<T> = when (this) {
    is Success -> RefreshResult.Success(data = data)
    is Failure -> RefreshResult.Failure(status = status, throwable = throwable)
}

/**
 * Runs [action] after each successful response passes through, leaving the emitted values as they are.
 */
internal fun <T> Flow<CommonDataContainer<T>>.onSuccess(action: suspend () -> Unit): Flow<CommonDataContainer<T>> =
    onEach { if (it is CommonDataContainer.Success) action() }
