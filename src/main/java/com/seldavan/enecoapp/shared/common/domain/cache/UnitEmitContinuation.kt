/*
 * Emits one Unit into the wrapped flow collector on every call.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

import kotlinx.coroutines.flow.FlowCollector

public class UnitEmitContinuation(
  private val collector: FlowCollector<Unit>,
) {
  public suspend fun invoke() {
    collector.emit(Unit)
  }
}
