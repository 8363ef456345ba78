/*
 * Emits, once per upstream value, the result of StartNavigationHelper.showDynamicPricingDashboard
 * for that nullable ModelData. Null passes the cast unchanged; other types make it throw.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.util.StartNavigationHelper
import kotlinx.coroutines.flow.FlowCollector

internal class UsageCarouselShowDynamicPricingDashboardCollector(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    collector.emit(StartNavigationHelper.showDynamicPricingDashboard(value as ModelData?))
  }
}
