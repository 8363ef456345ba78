package com.seldavan.enecoapp.ui.components.picker

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.TimePickerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TextInputToken
import com.seldavan.enecoapp.shared.common.ui.design.token.radius
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time

/**
 * Wheel picker for an hour and a quarter-hour minute; it fills the width it is given and shows
 * [visibleItems] rows of [itemHeight], the centre one being the selected value.
 */
@Composable
fun TimePickerComponent(
    time: Time,
    onTimeChanged: (Time) -> Unit,
    modifier: Modifier = Modifier,
    style: TimePickerDefinition.Style = defaultTimePickerStyle(),
    visibleItems: Int = 5,
    itemHeight: Dp = 36.dp,
) {
    BoxWithConstraints(modifier = modifier) {
        val heightPx = with(LocalDensity.current) { (itemHeight * visibleItems).roundToPx() }
        // Width in the upper 32 bits, height in the lower ones, as TimePickerContent reads it.
        val packedSize = (constraints.maxWidth.toLong() shl 32) or (heightPx.toLong() and 0xFFFFFFFFL)
        TimePickerContent(style, packedSize, time, visibleItems, itemHeight, onTimeChanged).Content()
    }
}

/** The design has no time picker style of its own, so the picker is drawn with the input tokens. */
private fun defaultTimePickerStyle(): TimePickerDefinition.Style = TimePickerDefinition.Style(
    borderStyle = BorderToken.INPUT_DEFAULT.style,
    elevationStyle = ElevationToken.NONE.style,
    backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
    selectedBarBorder = Border.Style(
        thickness = 0,
        radius = BorderRadiusToken.SMALL.radius,
        style = Border.LineStyle.SOLID,
        color = ColorToken.BACKGROUND_SECONDARY.sharedColor
    ),
    selectedBarColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
    textColor = ColorToken.TEXT_PRIMARY.sharedColor,
    inputStyle = TextInputToken.DEFAULT.style,
)
