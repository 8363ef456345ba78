/*
 * Maps taps on a donut graph to a slice. It turns the tap position into an angle and picks the
 * first item whose angle range contains it. It then writes that index, or -1, into the shared
 * selectedIndex and forwards the item's click event, if it has one. Invoking the handler in a
 * pointer input scope starts the tap detection.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.gestures.detectTapGestures
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.ui.components.layout.EventHandler

internal class DonutGraphTapHandler(
  private val size: MutableState<IntSize>,
  private val items: State<List<DonutGraphItem<*>>>,
  private val selectedIndex: MutableIntState,
  private val eventHandler: EventHandler<AbstractEvent>
) {

  private companion object {
    fun onTap(
      size: MutableState<IntSize>,
      items: State<List<DonutGraphItem<*>>>,
      selectedIndex: MutableIntState,
      eventHandler: EventHandler<AbstractEvent>,
      offset: Offset
    ) {
      // The raw angle is shifted by 90 degrees before comparing it with item angles. For example,
      // 120 becomes 30, which matches an item with start 0 and sweep 45. Both bounds are
      // inclusive, so a tap exactly on a shared edge picks the earlier item.
      val tapAngle = calculateDegrees(offset, size.value)
      val fixedAngle = tapAngle - 90
      debug("Tapped on degrees: $fixedAngle")
      val indexProduct = items.value.indexOfFirst {
        fixedAngle >= it.startAngle && fixedAngle <= it.startAngle + it.sweepAngle
      }
      // A miss stores -1, which clears the selection. An item with a null clickEvent is selected
      // without sending any event.
      selectedIndex.intValue = indexProduct
      if (indexProduct != -1) {
        items.value[indexProduct].clickEvent?.also { eventHandler.handle(it) }
      }
    }
  }

  /**
   * The size passed on is qualified because PointerInputScope has its own size property.
   */
  suspend operator fun PointerInputScope.invoke() {
    detectTapGestures(onTap = { offset ->
      onTap(this@DonutGraphTapHandler.size, items, selectedIndex, eventHandler, offset)
    })
  }
}
