/*
 * Turns each upstream ProfileAccount into its products, one downstream emission per value.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.domain.profile.products
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import kotlinx.coroutines.flow.FlowCollector

internal class UsageCarouselAccountProductsCollector(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // A null or other-typed value makes this cast throw, ending collection.
    collector.emit((value as ProfileAccount).products)
  }
}
