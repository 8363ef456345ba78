/*
 * Draws one entry of a step list and picks a layout from the definition's subtype. A Default entry
 * shows an icon column, with an optional dashed connector line, next to a text column holding a
 * title, an optional link and an optional subtitle. A Loading entry replaces these with shimmer
 * placeholders. Both layouts take their gaps, line spacing and bottom padding from the same Style,
 * so these spacings match between loading and loaded rows.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.StepsListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.shimmer.ShimmerComponent
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.verticalDashedLine

@Composable
private fun <Event : AbstractEvent> DefaultState(
    d: StepsListItemDefinition.Default<Event>,
    style: StepsListItemDefinition.Style,
    modifier: Modifier,
) {
    // Intrinsic height lets the dashed line fill the height of the text column
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(style.spacing.dp),
    ) {
        // fillMaxHeight stretches this column to the row height, which leaves room below the icon
        // for the connector line after a fixed 2dp gap.
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The icon's properties come from the definition combined with the style.
            ImageComponent(d.getImageProperties(style))

            // When showLine is false, the column holds only the icon and no connector is drawn.
            when {
                d.showLine -> {
                    // The strip is as wide as the border thickness (for example, 2 gives 2dp), and
                    // the dashed line is painted in the border colour over its full height.
                    Box(
                        modifier = Modifier
                            .width(style.borderStyle.thickness.dp)
                            .fillMaxHeight()
                            .verticalDashedLine(
                                color = style.borderStyle.color.toColor(),
                            ),
                    )
                }
            }
        }

        // The row height follows this column, so its bottom padding also lengthens the dashed line
        // beside it.
        Column(
            modifier = Modifier.padding(bottom = style.bottomSpacing.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(style.lineSpacing.dp),
        ) {
            TextComponent(
                text = d.title,
                style = style.titleTextStyle,
            )
            // A null link or subtitle is skipped, and spacedBy places gaps only between the
            // children that are drawn.
            d.link?.let {
                LinkComponent(
                    linkDefinition = it,
                    style = style.linkStyle,
                )
            }
            d.subTitle?.let {
                TextComponent(
                    text = it,
                    style = style.subTitleTextStyle,
                )
            }
        }
    }
}

/**
 * This placeholder layout is built from the style alone and needs no definition data.
 */
@Composable
private fun LoadingState(
    style: StepsListItemDefinition.Style,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(style.spacing.dp),
    ) {
        Column(
            modifier = Modifier.wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The shimmer box takes the icon's place and is sized from style.iconSize; for
            // example, 24 by 24 gives a 24dp square.
            ShimmerComponent(
                modifier = Modifier.size(style.iconSize.width.dp, style.iconSize.height.dp),
            )
        }
        Column(
            modifier = Modifier.padding(bottom = style.bottomSpacing.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(style.lineSpacing.dp),
        ) {
            // Two text shimmers in heading and body fonts stand in for the title and subtitle; no
            // link placeholder is drawn.
            TextShimmerComponent(token = FontToken.HEADING_M)
            TextShimmerComponent(token = FontToken.BODY_M_DEFAULT)
        }
    }
}

@Composable
fun <Event : AbstractEvent> StepListItemComponent(
    properties: StepsListItemDefinition,
    modifier: Modifier = Modifier,
    style: StepsListItemDefinition.Style = appStyling.componentStyleProvider.stepListItemStyle,
) {
    // Only the Default and Loading subtypes produce output; any other definition renders nothing.
    when (properties) {
        is StepsListItemDefinition.Default<*> -> {
            DefaultState(
                d = properties,
                style = style,
                modifier = modifier,
            )
        }
        is StepsListItemDefinition.Loading<*> -> {
            // The caller's modifier is applied around the loading layout.
            Box(modifier = modifier) {
                LoadingState(style = style)
            }
        }
        else -> {
        }
    }
}
