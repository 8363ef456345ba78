/*
 * Draws a horizontally scrolling window of LazyCanvasItem entries on one Canvas. The window state
 * is split into two remembered objects. A DataSource receives the full item list and the first
 * visible index, and supplies drawItems. A DataScroll keeps the scroll offset and maps tap
 * positions back to items. The scroll modifier clamps each drag, stores the fractional offset and
 * updates the first visible index. The Canvas is shifted so the drawn subset lines up with its
 * place in the list. Taps become item-selection events with analytics, and reaching either end of
 * the content dispatches its own event.
 */
package com.seldavan.enecoapp.ui.canvas

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.analytics.ComponentsAnalyticsEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.components.layout.localEventHandler
import com.seldavan.enecoapp.ui.extensions.handle
import com.seldavan.enecoapp.ui.extensions.tapOrPress
import com.seldavan.enecoapp.ui.extensions.toHandler
import kotlin.math.floor

/**
 * onScrollEvent is what the DataSource calls on cache changes, while cacheChangeEvent is only
 * called with the id of a tapped selectable item.
 */
@Composable
fun <T, Event : AbstractEvent> LazyHorizontalCanvas(
    startIndexId: String = "",
    modifier: Modifier = Modifier,
    items: List<LazyCanvasItem<T>>,
    itemClickEvent: Event?,
    cacheClickEvent: Event?,
    cacheChangeEvent: ((String) -> Event?)?,
    itemClickEvents: ((Int) -> Event?)? = null,
    onScrollEvent: ((Int) -> Event?)? = null,
    eventAnalytics: ComponentsAnalyticsEvent.GraphAnalytics?,
    marginBetweenCachedValues: Float = items.firstOrNull()?.width ?: 0f,
    maxCacheSize: Int?,
    cacheBackValues: Int,
    cacheFrontValues: Int = 3,
    onDraw: DrawScope.(List<LazyCanvasItem<T>>) -> Unit
) {
    // Number of whole items that fit into the visible width
    val visibleItemsCount = floor(cacheBackValues / marginBetweenCachedValues).toInt()
    // The Int event is built from the visible count, and the effect runs on first composition and
    // again whenever that count changes: cacheBackValues 350 with width 100 gives 3.
    val visibleItemsHandler = itemClickEvents?.invoke(visibleItemsCount).toHandler()
    LaunchedEffect(visibleItemsCount) {
        visibleItemsHandler?.invoke()
    }

    // The return comes after the effect, so the visible-count event is still dispatched for an
    // empty list, but nothing else is composed.
    if (items.isEmpty()) return

    val cachedDataSource =
        rememberDataSource<T, Event>(
            id = startIndexId,
            size = items.size,
            cacheFrontValues = cacheFrontValues,
            cacheBackValues = cacheBackValues,
            marginBetweenCachedValues = marginBetweenCachedValues,
            maxCacheSize = maxCacheSize,
            cacheChangeEvent = onScrollEvent
        )
    // cacheBackValues is passed as the initial index, so the scroller's starting offset is its
    // remainder by the item width.
    val cachedDataScroller =
        rememberDataScroller(cacheBackValues, marginBetweenCachedValues, cachedDataSource)
    // Reassigned on every recomposition so the remembered DataSource always sees the latest list.
    cachedDataSource.dataSource = items

    val density = LocalDensity.current
    val canvasWidth = items.size * marginBetweenCachedValues
    val totalWidth = cachedDataScroller.initialOffset + canvasWidth
    // Example: 10 items of width 100 and cacheBackValues 350 give initialOffset 50, totalWidth
    // 1050 and maxOffset 700, so scrolling spans -700 to 0.
    val maxOffset = totalWidth - cacheBackValues
    val totalWidthDp = with(density) { totalWidth.toDp() }
    val overscrollEffect = ScrollableDefaults.overscrollEffect()

    // Keyed on extraOffset and startIndexId, so the derived state is rebuilt when either read
    // value changes.
    val currentOffsetState =
        remember(cachedDataScroller.extraOffset, startIndexId) {
            derivedStateOf { cachedDataScroller.currentOffset }
        }

    // Start of the content reached
    val itemClickHandler = itemClickEvent?.toHandler()
    // Exact float comparison works here because the scroll clamp uses coerceIn, which lands
    // exactly on 0 and on -maxOffset.
    onValue(currentOffsetState, 0f) { itemClickHandler?.invoke() }

    // End of the content reached
    val cacheClickHandler = cacheClickEvent?.toHandler()
    onValue(currentOffsetState, -maxOffset) { cacheClickHandler?.invoke() }

    val drawItems = cachedDataSource.drawItems
    val currentOffset = cachedDataScroller.currentOffset
    // Example: the first drawn item at list index 4, width 100 and offset -350 give 400 - 350 =
    // 50, so drawing starts 50 px in.
    val drawOffset =
        (drawItems.firstOrNull()?.let { items.indexOf(it) } ?: 0) * marginBetweenCachedValues + currentOffset

    val eventHandler: EventHandler<AbstractEvent> = localEventHandler<AbstractEvent>().current
    val analyticsHandler: AnalyticsHandler = LocalAnalytics.current
    // Analytics are sent before the id event, and the event is dispatched only when
    // cacheChangeEvent returns one.
    val onItemSelected: (String) -> Unit = { id ->
        if (eventAnalytics != null) {
            analyticsHandler.handle(eventAnalytics.onSelect)
        }
        cacheChangeEvent?.invoke(id)?.let { eventHandler.handle(it) }
    }

    Box(
        modifier =
            modifier.then(
                Modifier.scrollableLazyCanvas(
                    scroller = cachedDataScroller,
                    maxOffset = maxOffset,
                    itemWidth = marginBetweenCachedValues,
                    items = items,
                    overscrollEffect = overscrollEffect,
                    updateOffset = { cachedDataSource.firstVisibleIndex = it }
                )
            )
    ) {
        // A change in item count discards and recreates the overscroll box and Canvas.
        key(items.size) {
            Box(modifier = Modifier.overscroll(overscrollEffect)) {
                // clipToBounds and the tap handler sit before offset, so drawing is clipped to
                // totalWidth and tap positions are reported in the unshifted canvas bounds.
                // DataScroll.getItem turns those positions into items.
                Canvas(
                    modifier =
                        Modifier
                            .width(totalWidthDp)
                            .fillMaxHeight()
                            .clipToBounds()
                            .onSelectCanvasItem(cachedDataScroller, onItemSelected)
                            .offset(x = with(density) { drawOffset.toDp() })
                ) {
                    onDraw(drawItems)
                }
            }
        }
    }
}

private fun <T> Modifier.onSelectCanvasItem(
    scroller: DataScroll<T>,
    onItemSelected: (String) -> Unit
): Modifier =
    tapOrPress(
        onCompleted = { tapOffset ->
            val item = scroller.getItem(tapOffset)
            if (item != null && item.selectable) {
                // Taps that hit no item, or an item that is not selectable, are ignored.
                onItemSelected(item.id)
            }
        }
    )

// Calls the callback once the state equals the given value
@Composable
private fun onValue(
    state: State<Float>,
    value: Float,
    onValueReached: () -> Unit
) {
    // The effect is keyed on isReached, so it fires once on arriving at the value. It does not
    // repeat while the state stays there, and fires again after leaving and returning.
    val isReached by remember(state.value) { derivedStateOf { state.value == value } }
    LaunchedEffect(isReached) {
        if (isReached) {
            onValueReached()
        }
    }
}

@Composable
fun <T> rememberDataScroller(
    initialIndex: Int,
    marginBetweenCachedValues: Float,
    dataSource: DataSource<T>
): DataScroll<T> {
    // Example: 350 % 100 = 50.
    val initialOffset = initialIndex % marginBetweenCachedValues
    // initialOffset is not a key, so a change to it alone keeps the existing scroller.
    return remember(marginBetweenCachedValues, dataSource) {
        DataScroll(initialOffset, marginBetweenCachedValues, dataSource)
    }
}

@Composable
fun <T, Event : AbstractEvent> rememberDataSource(
    id: String,
    size: Int,
    cacheFrontValues: Int,
    cacheBackValues: Int,
    marginBetweenCachedValues: Float,
    maxCacheSize: Int?,
    cacheChangeEvent: ((Int) -> Event?)? = null
): DataSource<T> {
    val visibleItems = cacheBackValues / marginBetweenCachedValues

    // Start so that the last items are visible, limited by the max cache size
    var startIndex = (size - floor(visibleItems).toInt()).takeIf { it >= 0 } ?: 0
    // maxCacheSize replaces startIndex only when it is not larger: size 10 with 3 visible gives 7,
    // and a maxCacheSize of 5 lowers it to 5.
    if (maxCacheSize != null && maxCacheSize <= startIndex) {
        startIndex = maxCacheSize
    }

    // A latch that turns true the first time maxCacheSize is non-null and is never reset. As a
    // remember key it recreates the DataSource once at that moment. Later changes to startIndex or
    // sizes are ignored unless id changes.
    var hasMaxCacheSize by remember { mutableStateOf(false) }
    if (maxCacheSize != null) {
        hasMaxCacheSize = true
    }

    // One more than the whole visible count, so 3.5 visible items give 4.
    val expectedSize = visibleItems.toInt() + 1
    val eventHandler: EventHandler<AbstractEvent> = localEventHandler<AbstractEvent>().current
    val onCacheChange: (Int) -> Unit = { index ->
        cacheChangeEvent?.invoke(index).handle(eventHandler)
    }

    return remember(id, hasMaxCacheSize) {
        DataSource(cacheFrontValues, expectedSize, startIndex, onCacheChange)
    }
}

private fun <T> Modifier.scrollableLazyCanvas(
    scroller: DataScroll<T>,
    maxOffset: Float,
    itemWidth: Float,
    items: List<LazyCanvasItem<T>>,
    overscrollEffect: OverscrollEffect,
    updateOffset: (Int) -> Unit
): Modifier =
    composed {
        // Example: offset -250, delta -100, width 100, maxOffset 700 give new offset -350,
        // extraOffset -50 and first index 3.
        val scrollableState =
            rememberScrollableState { delta ->
                val previousOffset = scroller.currentOffset
                val newOffset = (previousOffset + delta).coerceIn(-maxOffset.coerceAtLeast(0f), 0f)
                // Kotlin's remainder keeps the sign of the dividend, so this stays in (-itemWidth,
                // 0].
                scroller.extraOffset = newOffset % itemWidth
                // Index of the first item inside the viewport
                updateOffset((-newOffset / itemWidth).toInt().coerceIn(0, items.lastIndex))
                // Only the consumed part is returned: at -680 a delta of -50 stops at -700,
                // consumes -20 and leaves -30 for the overscroll effect.
                newOffset - previousOffset
            }
        // composed is needed so rememberScrollableState can be called per element the modifier is
        // applied to.
        scrollable(
            state = scrollableState,
            orientation = Orientation.Horizontal,
            overscrollEffect = overscrollEffect
        )
    }
