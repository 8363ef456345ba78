/*
 * Wraps an array of flows as one flow whose values come from passing the latest value of every
 * source to the view model's combineTransform2.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class CombineFlow2(
    private val flows: Array<out Flow<Any?>>,
    private val viewModel: DynamicPricingDashboardViewModelImpl,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Nothing is emitted until each source has emitted once; after that, a new value from any
        // source reruns the transform with the others' latest values.
        combine(*flows) { values -> viewModel.combineTransform2(values) }.collect(collector)
    }
}
