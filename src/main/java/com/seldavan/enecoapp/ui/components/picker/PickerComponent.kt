/*
 * Renders a vertical wheel picker over a list of items, plus an inline field that opens the wheel
 * in a popup. The inline variant records the field's on-screen size. Once the field is tapped, it
 * shows PickerComponent in a Popup placed just below the field and given the field's width.
 * PickerComponent keeps one animated pixel offset: drags move it directly, and a release flings it
 * with exponential decay and rounds the landing point to a whole item height.
 * getItemIndexForOffset turns that offset plus the selected item into a list index, which picks
 * the visible rows and the value handed to onSelected after a fling; with enabled true indices
 * wrap around, otherwise the offset is bounded to the first and last items.
 */
package com.seldavan.enecoapp.ui.components.picker

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.ui.design.token.TextInputToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.toBorderStroke
import com.seldavan.enecoapp.ui.extensions.token.toColor
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun <T> InlinePickerComponent(
    modifier: Modifier = Modifier,
    items: List<T> = emptyList(),
    selected: T? = null,
    selectedIndex: Int = 2,
    enabled: Boolean = true,
    itemHeight: Dp = 50.dp,
    onSelected: (T) -> Unit = {},
    style: TextInput.Style = TextInputToken.DEFAULT.style,
    itemContent: @Composable BoxScope.(T) -> Unit = {},
    selectedContent: @Composable BoxScope.(T) -> Unit = {},
) {
    // Set by a tap on the field and cleared by the popup's dismiss request; the popup exists only
    // while this is true.
    val isExpanded = remember { mutableStateOf(false) }
    // Last laid-out size of the field in pixels, zero until the first layout pass; its height
    // places the popup and its width sizes the picker.
    val onMeasured = remember { mutableStateOf(IntSize.Zero) }
    // Adds a border only when the style yields a stroke; otherwise the field uses a plain
    // Modifier.
    val modifierWithBorder = style.borderStyle.toBorderStroke()?.let {
        Modifier.border(it.width, it.brush, RectangleShape)
    } ?: Modifier
    Column(modifier = modifier) {
        Box(
            modifier = modifierWithBorder
                .fillMaxWidth()
                .background(style.backgroundColor.toColor(), RectangleShape)
                .clickableWithOptional({ isExpanded.value = true })
                .onGloballyPositioned { layoutCoordinates ->
                    onMeasured.value = layoutCoordinates.size
                }
                .padding(
                    start = style.padding.leading.dp,
                    top = style.padding.top.dp,
                    end = style.padding.trailing.dp,
                    bottom = style.padding.bottom.dp
                ),
        ) {
            // The field stays empty while selected is null.
            selected?.let { selectedContent(it) }
        }
        if (isExpanded.value) {
            // The picker opens right below the measured field
            Popup(
                offset = IntOffset(0, onMeasured.value.height),
                onDismissRequest = { isExpanded.value = false },
            ) {
                // The field width is converted from pixels to Dp so the wheel lines up with the
                // field; style and selectedContent are not passed on, so rows draw with
                // itemContent only.
                PickerComponent(
                    modifier = Modifier.width(with(LocalDensity.current) { onMeasured.value.width.toDp() }),
                    items = items,
                    selected = selected,
                    selectedIndex = selectedIndex,
                    enabled = enabled,
                    itemHeight = itemHeight,
                    onSelected = onSelected,
                    itemContent = itemContent,
                )
            }
        }
    }
}

/**
 * Rows run from -2 to selectedIndex relative to the centre item, so the default of 2 gives five
 * rows with the selected item in the middle.
 */
@Composable
fun <T> PickerComponent(
    modifier: Modifier = Modifier,
    items: List<T> = emptyList(),
    selected: T? = null,
    selectedIndex: Int = 2,
    enabled: Boolean = true,
    itemHeight: Dp = 50.dp,
    onSelected: (T) -> Unit = {},
    contentAlignment: Alignment = Alignment.Center,
    itemContent: @Composable BoxScope.(T) -> Unit = {},
) {
    val coroutineScope = rememberCoroutineScope()
    // One item height in pixels; every offset computation below measures in units of this value.
    val numbersColumnHeightPx = with(LocalDensity.current) { itemHeight.toPx() }
    val offset = remember { Animatable(0f) }.apply {
        // Without infinite scrolling the offset stays between the first and the last item
        if (!enabled) {
            // If selected is not in items, indexOf gives -1 and the bounds are computed from that
            // position.
            val selectedPosition = items.indexOf(selected)
            // Example: five items, selected at index 1, 50 px rows give bounds -150 to 50; offset
            // 50 maps to index 0 and -150 to index 4, so the wheel cannot pass either end.
            val offsetRange = remember(selected, items) {
                -(items.size - 1 - selectedPosition) * numbersColumnHeightPx to selectedPosition * numbersColumnHeightPx
            }
            updateBounds(offsetRange.first, offsetRange.second)
        }
    }
    // Float remainder keeps the dividend's sign, so this is the partial-row shift between minus
    // and plus one row height; whole-row steps are handled by changing which items are shown.
    val coercedOffset = offset.value % numbersColumnHeightPx

    // Calculate current selected item index
    val selectedItemIndex = getItemIndexForOffset(
        range = items,
        value = selected,
        offset = offset.value,
        halfNumbersColumnHeightPx = numbersColumnHeightPx,
        isInfinite = enabled
    )

    Column(
        modifier = modifier
            .wrapContentSize()
            .draggable(
                state = rememberDraggableState { deltaY ->
                    coroutineScope.launch {
                        // snapTo applies the drag delta at once without animation, and in the
                        // bounded mode it is clamped to the bounds set above.
                        offset.snapTo(offset.value + deltaY)
                    }
                },
                orientation = Orientation.Vertical,
                onDragStopped = { velocity ->
                    coroutineScope.launch {
                        // Because the decay target is rounded to a multiple of the row height, the
                        // wheel settles with a row exactly centred.
                        val endValue = offset.fling(
                            initialVelocity = velocity,
                            animationSpec = exponentialDecay(),
                            adjustTarget = { target ->
                                // Snap to the closest item position
                                (target / numbersColumnHeightPx).roundToInt() * numbersColumnHeightPx
                            },
                        ).endState.value
                        val index = getItemIndexForOffset(
                            range = items,
                            value = selected,
                            offset = endValue,
                            halfNumbersColumnHeightPx = numbersColumnHeightPx,
                            isInfinite = enabled
                        )
                        // getOrNull yields null for an empty list, so onSelected is then not
                        // called.
                        items.getOrNull(index)?.let(onSelected)
                    }
                },
            )
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .offset { IntOffset(x = 0, y = coercedOffset.roundToInt()) }
        ) {
            // Show items in the column depending on the offset
            for (i in -2..selectedIndex) {
                // Wrapping mode recomputes each row's index with the row's offset; bounded mode
                // steps from the centre index and may go out of range, which the check below
                // skips.
                val item = if (enabled) {
                    getItemIndexForOffset(items, selected, offset.value, numbersColumnHeightPx, i, enabled)
                } else {
                    selectedItemIndex + i
                }
                // Example: offset at half a row gives offsetFraction 0.2; row -1 then gets alpha 1
                // - (0.4 - 0.2) = 0.8 and row 1 gets 1 - (0.4 + 0.2) = 0.4, fading rows toward the
                // drag direction.
                val offsetFraction = coercedOffset / numbersColumnHeightPx * 0.4f
                val distance = abs(i * 0.4f)
                println(" $offsetFraction | $distance")
                val isBefore = if (offsetFraction > 0f) i <= 0 else i < 0
                val alpha = 1f - if (isBefore) distance - offsetFraction else distance + offsetFraction
                Box(
                    modifier = Modifier
                        .height(itemHeight)
                        .alpha(alpha)
                        .fillMaxWidth(),
                    contentAlignment = contentAlignment,
                ) {
                    // Indices outside the list leave an empty row of full height, which keeps the
                    // other rows in place.
                    if (item >= 0 && item < items.size) {
                        itemContent(items[item])
                    }
                }
            }
        }
    }
}

/**
 * Computes where a free decay would stop, lets adjustTarget move that point, then animates to the
 * adjusted target with the initial velocity. If adjustTarget is null or returns null, it runs the
 * plain decay instead; block is called on each animation frame in both cases.
 */
internal suspend fun Animatable<Float, AnimationVector1D>.fling(
    initialVelocity: Float,
    animationSpec: DecayAnimationSpec<Float>,
    adjustTarget: ((Float) -> Float?)?,
    block: (Animatable<Float, AnimationVector1D>.() -> Unit)? = null,
): AnimationResult<Float, AnimationVector1D> {
    val decayTarget = animationSpec.calculateTargetValue(value, initialVelocity)
    val targetValue = adjustTarget?.invoke(decayTarget)
    return if (targetValue != null) animateTo(
        targetValue = targetValue,
        initialVelocity = initialVelocity,
        block = block
    ) else
        animateDecay(
            initialVelocity = initialVelocity,
            animationSpec = animationSpec,
            block = block
        )
}

internal fun <T> getItemIndexForOffset(
    range: List<T>,
    value: T,
    offset: Float,
    halfNumbersColumnHeightPx: Float,
    itemOffset: Int = 0,
    isInfinite: Boolean = true
): Int {
    // Example: five items, 50 px rows, offset 120: 120 % 250 = 120, divided by 50 is 2.4,
    // truncated to 2 rows moved; negative offsets give negative deltas.
    val delta = (offset % (range.size * halfNumbersColumnHeightPx) / halfNumbersColumnHeightPx).toInt()
    // A positive offset, from dragging down, moves toward earlier items.
    val index = range.indexOf(value).minus(delta).plus(itemOffset)

    return if (isInfinite) {
        when {
            // Wrapping adds or subtracts one list length, which is enough because delta is below
            // the list size and itemOffset is small; for instance 1 - 2 = -1 becomes 4 with five
            // items.
            index < 0 -> range.size + index
            index >= range.size -> index - range.size
            else -> index.coerceAtMost(range.size - 1).coerceAtLeast(0)
        }
    } else {
        // Bounded mode clamps to the first or last index instead of wrapping.
        index.coerceAtMost(range.size - 1).coerceAtLeast(0)
    }
}
