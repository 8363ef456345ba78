/*
 * Builds a lambda for a BoxWithConstraints scope that draws a vertical stack of coloured sections,
 * one per item in list order. Each section's height comes from the item's height calculation
 * applied to the scope's maximum height, and it animates when that target changes. The first and
 * last sections get rounded outer ends, and spacers of the divider height separate neighbouring
 * sections. When the definition asks for labels, each label sits 4 dp to the right of its section.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedBarDefinition
import com.seldavan.enecoapp.ui.components.text.BodyXSDefaultTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Nothing is drawn until the caller invokes the returned lambda inside BoxWithConstraints, which
 * supplies maxHeight.
 */
internal fun StackedBarContent(
    definition: StackedBarDefinition,
    style: StackedBarDefinition.Style,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val availableHeight = maxHeight
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier,
    ) {
        definition.items.forEachIndexed { index, item ->
            val isTop = index == 0
            // With a single item, index 0 is both top and bottom.
            val isBottom = index == definition.items.size - 1

            // The height is computed from the available height in dp, and its result is used
            // directly as the section height in dp.
            val target = item.heightCalculation.calculateHeight(availableHeight.value)
            // With no key, one Animatable is kept per list position and starts at the first
            // target, so later targets are reached by the effect below instead of a jump.
            val animatable = remember { Animatable(target) }
            // Restarts each time target changes and cancels any animation still running, so a
            // section moving from 40 to 60 dp eases from its current height.
            LaunchedEffect(target) { animatable.animateTo(target) }

            val sectionModifier = Modifier
                .width(width = style.width.dp)
                .height(animatable.value.dp)

            // A lone item is rounded at both ends, the first keeps only its top corners round, the
            // last only its bottom ones, and middle items fall back to a plain rectangle.
            val shape = when {
                isTop && isBottom -> RoundedCornerShape(percent = 100)

                isTop -> RoundedCornerShape(
                    topStartPercent = 100,
                    topEndPercent = 100,
                )

                isBottom -> RoundedCornerShape(
                    bottomEndPercent = 100,
                    bottomStartPercent = 100,
                )

                else -> null
            }

            // animateContentSize also smooths changes in the row's own size, such as the section
            // height or a label appearing.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(),
            ) {
                Box(
                    modifier = sectionModifier.background(
                        color = item.style.color.toColor(),
                        shape = shape ?: RectangleShape,
                    ),
                )

                if (definition.showLabels) {
                    BodyXSDefaultTextComponent(
                        text = item.label,
                        modifier = Modifier.padding(start = 4.dp),
                    )
                }
            }

            // Spacers go only after sections that are not last, so three items get two gaps.
            if (!isBottom) {
                Box(
                    modifier = Modifier
                        .height(style.dividerHeight.dp)
                        .width(style.width.dp),
                )
            }
        }
    }
}
