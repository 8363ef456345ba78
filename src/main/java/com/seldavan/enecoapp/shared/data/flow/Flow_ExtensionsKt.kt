@file:JvmName("Flow_ExtensionsKt")

package com.seldavan.enecoapp.shared.data.flow

import com.seldavan.enecoapp.shared.data.CommonDataContainer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * Switches to the flow produced from the available data of the latest container;
 * without data, the loading, failure or empty state is passed on.
 */
fun <T, D> Flow<CommonDataContainer<T>>.flatmap(transform: (T) -> Flow<CommonDataContainer<D>>): Flow<CommonDataContainer<D>> {
    // transformLatest cancels the flow started for an earlier container as soon as a new one
    // arrives, so only the latest container's flow keeps emitting.
    return transformLatest { value ->
        emitAll(
            value.actualOrStaleData?.let {
                // Stale data counts as data too, so a container that is refreshing still switches
                // to the transformed flow instead of reporting loading.
                transform(it)
            } ?: when {
                value.isLoading -> flowOf(CommonDataContainer.Loading())
                // The failure is rebuilt with the target type, keeping status, errors, message and
                // throwable; the last two arguments are passed as null.
                value is CommonDataContainer.Failure -> flowOf(
                    CommonDataContainer.Failure.create(
                        status = value.status,
                        errors = value.errors,
                        message = value.message,
                        throwable = value.throwable,
                        null,
                        null,
                    ),
                )
                else -> flowOf(CommonDataContainer.Empty())
            },
        )
    }
}
