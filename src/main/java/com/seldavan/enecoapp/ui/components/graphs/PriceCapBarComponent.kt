/*
 * Draws one vertical price cap bar: a clipped background box whose lower part is filled in
 * proportion to currentValue, with a marker line laid over it at the height of capValue. Both
 * parts turn values into Column weights, so only their ratios to totalBarHeight matter, not their
 * units. PriceCapBarComponent puts the fill first and the line second inside a Box, so the line is
 * drawn over the fill.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceCapBarDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.extensions.size
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
internal fun BarLine(
    definition: PriceCapBarDefinition,
    style: PriceCapBarDefinition.Style
) {
    // talnoRia is the space above the cap line and simplifies to totalBarHeight minus capValue, so
    // remainingCap equals capValue. For example, total 10 and cap 7 give 3 units above the line
    // and 7 below.
    val talnoRia = definition.totalBarHeight - definition.capValue
    val remainingCap = definition.totalBarHeight - talnoRia

    // Weighted spacers place the cap line at its height within the full bar
    Column(Modifier.fillMaxHeight()) {
        // Compose rejects weights that are not positive, so each branch adds a spacer only when
        // its weight is above zero. When talnoRia is zero or below, the cap is at or over the
        // total and no spacer is added, so the line sits at the top. If remainingCap is also zero
        // or below, a weight-1 spacer pushes the line to the bottom instead.
        when {
            talnoRia > 0 -> Spacer(Modifier.weight(talnoRia, true))
            remainingCap <= 0 -> Spacer(Modifier.weight(1f, true))
        }
        Box(
            Modifier
                .size(style.priceCapLineSize)
                .background(style.priceCapLineColor.toColor())
        )
        // Without this spacer the line ends up at the bottom of the bar. For example, cap 0 with
        // total 10 gives 10 units above the line and none below it.
        if (remainingCap > 0) {
            Spacer(Modifier.weight(remainingCap, true))
        }
    }
}

@Composable
internal fun ColoredGraphBar(
    definition: PriceCapBarDefinition,
    style: PriceCapBarDefinition.Style
) {

    // This is the empty space above the fill. For example, total 10 and current 4 give 6 empty
    // units over 4 filled ones, so the fill covers the lower 40% of the bar.
    val remainingCap = definition.totalBarHeight - definition.currentValue

    Box(
        modifier = Modifier
            .size(style.barSize)
            .clip(style.barCornerRadius.toRoundedCornerShape())
            .background(style.barBackgroundColor.toColor()),
        content = {
            Column(Modifier.fillMaxWidth()) {
                // This is skipped when current reaches or passes the total, which lets the fill
                // take the whole height.
                if (remainingCap > 0) Box(
                    Modifier
                        .fillMaxWidth()
                        .weight(remainingCap, true)
                )

                // This is skipped at zero, leaving only the bar's background. When total and
                // current are both zero, the column stays empty.
                if (definition.currentValue > 0) Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(definition.currentValue.toFloat(), true),
                    shape = style.usageCornerRadius.toRoundedCornerShape(),
                    color = style.usageBackgroundColor.toColor(),
                    content = {}
                )
            }
        }
    )
}

/**
 * The default style is looked up from the shared styling by the definition's styleToken, so each
 * bar can look different.
 */
@Composable
fun PriceCapBarComponent(
    properties: PriceCapBarDefinition,
    modifier: Modifier = Modifier,
    style: PriceCapBarDefinition.Style = appStyling.priceCapBarStyleProvider.priceCapBarStyle(properties.styleToken)
) {
    ComponentLayout(modifier, properties) {
        Box {
            ColoredGraphBar(properties, style)
            BarLine(properties, style)
        }
    }
}
