package app.cyritia.requests

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Stores every emitted value in the captured [BooleanRef].
 */
class CollectorAdapter(private val element: BooleanRef) : FlowCollector<Boolean> {
  /**
   * Each emission overwrites the previous one, so the ref ends up holding the last value.
   */
  override suspend fun emit(value: Boolean) { element.element = value }
}
