/*
 * Each collect re-collects the upstream flow, routing values through a fresh
 * DynamicPricingDashboardMap3Collector that wraps the downstream collector.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DynamicPricingDashboardMap3Flow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(DynamicPricingDashboardMap3Collector(collector))
    }
}
