/*
 * Builds the content lambda for one timeline card, for a caller to run inside a ColumnScope. A
 * single row holds a left column with the title and optional subtitle, a fixed spacer, and a
 * right-hand row with the optional amounts and chevron. The right-hand row fills whatever width is
 * left and packs its children against the end edge. Null fields emit nothing, and no space is
 * reserved for them.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel.Output.Overview
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp as spacingDp

/** Card content for a single timeline item: title block on the left, amounts and optional chevron on the right. */
fun TimelineItemCardLayout(item: Overview.Section.Item): @Composable ColumnScope.() -> Unit = {
    Row {
        // Centres the title block vertically within the row, whose height comes from the taller of
        // the two sides.
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.spacedBy(
                SpacingToken.X.spacingDp(),
            ),
        ) {
            AttributedTextComponent(text = item.title)

            // With a null subtitle the column holds only the title, so spacedBy adds no gap.
            item.subtitle?.let {
                AttributedTextComponent(text = it)
            }
        }

        // Keeps a token-X gap between the title block and the right side even when the title is
        // long.
        SpacingComponent(appStyling.spacingProvider.spacing(SpacingToken.X))

        // fillMaxWidth takes only the width left after the title column and spacer, and
        // Alignment.End pushes the amounts and chevron to the right edge with X_3 gaps between
        // them.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                SpacingToken.X_3.spacingDp(),
                Alignment.End,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Turns the provider's raw token-X spacing into dp with .dp, while the left column
            // uses the spacingDp extension.
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    appStyling.spacingProvider.spacing(SpacingToken.X).dp,
                ),
                horizontalAlignment = Alignment.End,
            ) {
                item.amount?.let {
                    AttributedTextComponent(text = it)
                }

                item.amountSubtitle?.let {
                    AttributedTextComponent(text = it)
                }
            }

            // When chevronVisible is false, the amount column alone sits flush at the end.
            if (item.chevronVisible) {
                ImageComponent(
                    properties = ImageDefinition(
                        image = Images.CHEVRON_RIGHT_24,
                        size = Dimension(24),
                        tint = ColorToken.ICON_SECONDARY.sharedColor,
                    ),
                )
            }
        }
    }
}
