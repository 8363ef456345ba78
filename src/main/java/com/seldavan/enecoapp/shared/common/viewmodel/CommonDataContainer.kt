/*
 * Turns network responses into data containers and derives UI views from them: a loading state per
 * container, and a flow of the latest data. A success is stamped with the current time, while a
 * failure goes through Failure.parse. lazySuccess hands each upstream emission to
 * FoldingCollector, which updates one holder that all collections of the returned flow share.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider
import com.seldavan.enecoapp.shared.common.domain.common.localizedDescription
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun <T> ApiResponse<T>.asCommonDataContainer(): CommonDataContainer<T> = when (this) {
    is Success -> CommonDataContainer.Success(this.data, DatetimeNowProvider().now())
    is Failure -> CommonDataContainer.Failure.parse(this, null, null)
}

// Keeps emitting the last known data; it resets on failures and on loading before any data arrived.
// The accumulated value is shared by every collection of the returned flow.
val <T> Flow<CommonDataContainer<out T>>.lazySuccess: Flow<T?>
    get() {
        // A new holder, starting at null, is made each time lazySuccess is read.
        val accumulator = Ref.ObjectRef<T?>()
        accumulator.element = null
        return object : Flow<T?> {
            override suspend fun collect(collector: FlowCollector<T?>) {
                this@lazySuccess.collect(FoldingCollector(collector, accumulator))
            }
        }
    }

/**
 * Success and Empty both map to Idle, and a failure carries the localized text of its model error.
 */
val <T> CommonDataContainer<out T>.loadingState: CommonLoadingState
    get() = when (this) {
        is CommonDataContainer.Loading -> CommonLoadingState.Loading
        is CommonDataContainer.Failure -> CommonLoadingState.Error(localizedDescription(modelError))
        is CommonDataContainer.Success, is CommonDataContainer.Empty -> CommonLoadingState.Idle
    }
