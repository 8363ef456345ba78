/*
 * Folds data containers into nullable values and passes each updated value downstream.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class FoldingCollector<T>(
    private val downstream: FlowCollector<T?>,
    private val accumulator: Ref.ObjectRef<T?>
) : FlowCollector<CommonDataContainer<out T>> {

    override suspend fun emit(value: CommonDataContainer<out T>) {
        // Because && binds tighter than ||, any Failure clears the value to null, and so does a
        // Loading that arrives while nothing is stored. Every other container stores its own
        // actualOrStaleData.
        accumulator.element = value.takeUnless {
            accumulator.element == null &&
                value is CommonDataContainer.Loading ||
                value is CommonDataContainer.Failure
        }?.actualOrStaleData
        downstream.emit(accumulator.element)
    }
}
