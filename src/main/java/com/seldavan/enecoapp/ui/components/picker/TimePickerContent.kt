/*
 * Lays out a time picker with an hour column (0 to 23) and a quarter-hour minute column side by
 * side over a rounded highlight bar. They sit in a clipped box whose width comes from packedSize.
 * Each column's selection becomes a copy of time with only that field replaced, and that copy is
 * handed to onChange. The columns read the hour and minute of the time held at construction, so a
 * new selection shows only when Content runs on an instance holding the new time.
 */
package com.seldavan.enecoapp.ui.components.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.TimePickerDefinition
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

internal class TimePickerContent(
    private val style: TimePickerDefinition.Style,
    private val packedSize: Long,
    private val time: Time,
    private val visibleItems: Int,
    private val itemHeight: Dp,
    private val onChange: (Time) -> Unit,
) {


    @Composable
    @Suppress("LongMethod")
    fun Content() {
        val selectedBarShape = style.selectedBarBorder.radius.toRoundedCornerShape()

        // Clipping keeps picker rows that scroll past the box from drawing outside it.
        Box(
            modifier = Modifier
                .clipToBounds()
                .background(style.backgroundColor.toColor())
                // The packed size holds the width in its upper 32 bits.
                .width(with(LocalDensity.current) { (packedSize shr 32).toInt().toDp() }),
            contentAlignment = Alignment.Center,
        ) {
            // This band is drawn before the Row, so it sits behind the numbers, and the outer box
            // centres the 36dp band vertically.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .background(style.selectedBarColor.toColor(), selectedBarShape)
                    .height(36.dp),
            )
            Row {
                val hourItems = (0..23).map { it }
                val hour = time.hour

                // The hour column aligns to its end and the minute column to its start, so both
                // numbers sit against the middle of the row.
                PickerComponent(
                    modifier = Modifier.weight(1f),
                    items = hourItems,
                    selected = hour,
                    selectedIndex = visibleItems / 2,
                    enabled = true,
                    itemHeight = itemHeight,
                    onSelected = { onHourChanged(onChange, time, it) },
                    contentAlignment = Alignment.CenterEnd,
                    itemContent = { PickerItemLabel(it) },
                )

                // Minutes step by 15, giving 0, 15, 30 and 45.
                val minuteItems = (0..3).map { it * 15 }
                val minute = time.minute

                PickerComponent(
                    modifier = Modifier.weight(1f),
                    items = minuteItems,
                    selected = minute,
                    selectedIndex = visibleItems / 2,
                    enabled = true,
                    itemHeight = itemHeight,
                    onSelected = { onMinuteChanged(onChange, time, it) },
                    contentAlignment = Alignment.CenterStart,
                    itemContent = { PickerItemLabel(it) },
                )
            }
        }
    }

    companion object {
        /**
         * Keeps every other field of time and replaces the hour, so 09:30 with hour 14 becomes
         * 14:30 before it reaches the callback.
         */
        private fun TimePickerContent.onHourChanged(
            text: (Time) -> Unit,
            time: Time,
            hour: Int,
        ) {
            text(
                time.copy(hour = hour),
            )
        }

        /**
         * Works like onHourChanged but for the minute, so 09:30 with minute 45 becomes 09:45.
         */
        private fun TimePickerContent.onMinuteChanged(
            text: (Time) -> Unit,
            time: Time,
            minute: Int,
        ) {
            text(
                time.copy(minute = minute),
            )
        }
    }
}
