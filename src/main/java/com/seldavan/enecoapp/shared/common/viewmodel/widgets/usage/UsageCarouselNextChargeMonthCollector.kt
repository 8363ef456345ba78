/*
 * Emits the selected account's next charge month number for each ModelData value; a null value,
 * account or date yields null.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.domain.ModelData
import kotlinx.coroutines.flow.FlowCollector

internal class UsageCarouselNextChargeMonthCollector(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    collector.emit((value as ModelData?)?.selectedAccount?.nextChargeDate?.monthNumber)
  }
}
