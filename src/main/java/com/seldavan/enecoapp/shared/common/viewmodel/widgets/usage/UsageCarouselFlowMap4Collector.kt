/*
 * Emits the a of each value cast to Ze.k_2; null or other types throw.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import kotlinx.coroutines.flow.FlowCollector

public class UsageCarouselFlowMap4Collector(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
  public override suspend fun emit(value: Any?): Unit {
    collector.emit((value as Ze.k_2).a)
  }
}
