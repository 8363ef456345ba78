package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: each collect call starts a fresh upstream collection, with every value routed through
 * UsageCarouselAccountProductsCollector.
 */
internal class UsageCarouselAccountProductsFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(UsageCarouselAccountProductsCollector(collector))
  }
}
