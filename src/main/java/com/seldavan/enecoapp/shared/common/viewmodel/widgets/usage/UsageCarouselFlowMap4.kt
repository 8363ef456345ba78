/*
 * Cold flow: every collect call re-collects upstream through a fresh
 * UsageCarouselFlowMap4Collector, which emits each value's a.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class UsageCarouselFlowMap4(private val upstream: Flow<Any?>) : Flow<Any?> {
  public override suspend fun collect(collector: FlowCollector<Any?>): Unit {
    upstream.collect(UsageCarouselFlowMap4Collector(collector))
  }
}
