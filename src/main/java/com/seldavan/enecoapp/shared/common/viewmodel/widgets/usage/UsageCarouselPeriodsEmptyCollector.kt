package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.PeriodsData
import kotlinx.coroutines.flow.FlowCollector

internal class UsageCarouselPeriodsEmptyCollector(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
  /**
   * Null compares unequal and emits false; a non-null value that is not PeriodsData throws
   * ClassCastException.
   */
  override suspend fun emit(value: Any?) {
    // True while the periods data still equals an all-defaults instance.
    collector.emit((value as PeriodsData<*>?) == PeriodsData<Nothing>())
  }
}
