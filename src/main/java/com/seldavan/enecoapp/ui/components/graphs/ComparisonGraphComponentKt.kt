/*
 * Draws two bars side by side with an optional pill label centred over them.
 * ComparisonGraphComponent emits one ComparisonBarComponent per Position entry in a bottom-aligned
 * Row, then places PillComponent in the same centred Box so it overlaps the bars. Each bar reads
 * its height fraction, colour and texts from the definition for its position. The pill colour
 * comes from pillBackgroundColor, which weighs the bar heights against the numbers in the bar
 * titles.
 */
package com.seldavan.enecoapp.ui.components.graphs

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ComparisonGraphDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.border
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor
import kotlin.math.absoluteValue

@Composable
internal fun ComparisonBarComponent(
    properties: ComparisonGraphDefinition,
    style: ComparisonGraphDefinition.Style,
    position: ComparisonGraphDefinition.Style.Position
) {
    val barHeightPercentage = properties.getBarHeightFraction(position)
    // A fraction of 0.65 or more keeps its real height. This flag also decides the bottom padding
    // and the text colours below.
    val isVisibleContent = barHeightPercentage >= 0.65f

    // Bars below 0.65 are drawn at half height.
    val heightRatioToApply = when {
        isVisibleContent -> barHeightPercentage
        else -> 0.5f
    }
    // Text on such bars falls back to black unless the system is in dark theme.
    val useStyleTextColor = isVisibleContent || isSystemInDarkTheme()

    // Only the colour depends on a positive fraction. A bar at 0 is still drawn at half height,
    // transparent, with its texts shown.
    val barColor = if (barHeightPercentage > 0f) {
        properties.getBarColor(position).toColor()
    } else {
        Color.Transparent
    }
    val contentAlignmentValue = Alignment.TopCenter
    // The fraction applies to the Row's available height, so 0.8 fills 80% of it. clip comes
    // before background, so the rectangular fill is cut to the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxHeight(heightRatioToApply)
            .clip(style.borderRadius.toRoundedCornerShape())
            .background(
                color = barColor,
                shape = RectangleShape
            ),
        contentAlignment = contentAlignmentValue
    ) {
        // Short bars get no bottom padding, which leaves more room for the texts in the
        // half-height bar.
        Column(
            modifier = Modifier.padding(
                start = style.titlePadding.dp,
                top = style.titlePadding.dp,
                end = style.titlePadding.dp,
                bottom = if (isVisibleContent) style.titlePadding.dp else 0.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val textColor = if (useStyleTextColor) {
                style.titleStyle.color
            } else {
                ColorToken.TEXT_BLACK.sharedColor
            }

            TextComponent(
                text = properties.getBarTitleText(position),
                style = Text.Style(
                    font = style.titleStyle.font,
                    color = textColor
                )
            )

            val bodyColor = if (useStyleTextColor) {
                style.bodyStyle.color
            } else {
                ColorToken.TEXT_BLACK.sharedColor
            }

            TextComponent(
                text = properties.getBarBodyText(position),
                style = Text.Style(
                    font = style.bodyStyle.font,
                    color = bodyColor
                )
            )
        }
    }
}

/**
 * When no style is given, the definition supplies one for appStyling.
 */
@Composable
fun ComparisonGraphComponent(
    properties: ComparisonGraphDefinition,
    modifier: Modifier = Modifier,
    style: ComparisonGraphDefinition.Style = properties.provideStyle(appStyling)
) {
    ComponentLayout(
        modifier = modifier,
        properties = properties
    ) {
        Box(contentAlignment = Alignment.Center) {
            Row(verticalAlignment = Alignment.Bottom) {
                // Bars are emitted in the declaration order of Position, so that order decides
                // which bar is on the left.
                ComparisonGraphDefinition.Style.Position.entries.forEach { position ->
                    ComparisonBarComponent(
                        properties = properties,
                        style = style,
                        position = position
                    )
                }
            }
            // Drawn after the Row in a Box with centred content, so the pill sits over the middle
            // of the bars rather than beside them.
            PillComponent(
                properties = properties,
                style = style
            )
        }
    }
}

@Composable
internal fun PillComponent(
    properties: ComparisonGraphDefinition,
    style: ComparisonGraphDefinition.Style
) {
    // Uses the left and right percentage properties, not getBarHeightFraction. The pill is skipped
    // when both are exactly 0 or when there is no text.
    if ((properties.leftBarHeightPercentage == 0f && properties.rightBarHeightPercentage == 0f) || properties.pillText == null) {
        return
    }

    // paddingRight is applied to both horizontal sides. The clip comes before the border and
    // background, so both follow the rounded shape.
    Box(
        modifier = Modifier
            .padding(
                horizontal = style.pillSpecs.paddingRight.dp
            )
            .zIndex(1f)
            .clip(style.pillSpecs.borderStyle.radius.toRoundedCornerShape())
            .border(style.pillSpecs.borderStyle)
            .background(pillBackgroundColor(properties, style).toColor()),
        contentAlignment = Alignment.Center

    ) {
        val pillPadding = style.pillSpecs.textPadding
        TextComponent(
            text = properties.pillText ?: "",
            style = style.pillSpecs.textStyle,
            modifier = Modifier.padding(
                start = pillPadding.leading.dp,
                top = pillPadding.top.dp,
                end = pillPadding.trailing.dp,
                bottom = pillPadding.bottom.dp
            )
        )
    }
}

/**
 * Chooses the neutral, positive or negative pill colour. The choice is made from the bar titles
 * and the left and right height percentages.
 */
private fun pillBackgroundColor(
    properties: ComparisonGraphDefinition,
    style: ComparisonGraphDefinition.Style
): SharedColor {
    // Only the digits of each bar title are compared; a title without digits counts as 0.
    val leftTitleNumber = properties.leftBarTitle.filter { it.isDigit() }
        .let { if (it.isNotEmpty()) Integer.parseInt(it) else 0 }
    val rightTitleNumber = properties.rightBarTitle.filter { it.isDigit() }
        .let { if (it.isNotEmpty()) Integer.parseInt(it) else 0 }
    // The difference is taken in absolute value. For example, 100 against 81 gives 19, which
    // counts as small, while 100 against 80 gives 20, which does not.
    val isTitleDifferenceSmall = (leftTitleNumber - rightTitleNumber).absoluteValue <= 19

    // The branch order matters. Equal heights or a small title gap give neutral before height
    // decides anything. For example, titles 120 and 95 with heights 0.9 and 0.7 reach the third
    // branch and give positive.
    return when {
        properties.leftBarHeightPercentage == properties.rightBarHeightPercentage -> {
            style.pillSpecs.backgroundColorNeutral
        }

        isTitleDifferenceSmall -> {
            style.pillSpecs.backgroundColorNeutral
        }

        properties.leftBarHeightPercentage > properties.rightBarHeightPercentage -> {
            style.pillSpecs.backgroundColorPositive
        }

        else -> {
            style.pillSpecs.backgroundColorNegative
        }
    }
}
