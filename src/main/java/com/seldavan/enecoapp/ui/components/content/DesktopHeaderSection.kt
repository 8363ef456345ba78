/*
 * Lays out a desktop page header as two stacked parts: a padded header column, then a box where
 * bottom content is drawn over a spacer. The header column chooses what to show from the variant
 * of the header definition. It then shows topContent and a gap whose height comes from the style.
 * sharedModifier is applied to both the header column and the spacer, so whatever it adds spans
 * both parts. The spacer's overlappingContentSpacing height sets how much of that shared area the
 * bottom content covers.
 */
package com.seldavan.enecoapp.ui.components.content

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.DesktopHeaderDefinition
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent

@Composable
fun DesktopHeaderSection(
    modifier: Modifier,
    sharedModifier: Modifier,
    contentModifier: Modifier,
    headerStyle: DesktopHeaderDefinition.Style,
    headerDefinition: DesktopHeaderDefinition<*>,
    topContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // contentModifier is chained after sharedModifier, so it works within what sharedModifier
        // sets up. The horizontal padding comes from the style's horizontalSpacing token.
        Column(
            modifier =
                sharedModifier
                    .then(contentModifier)
                    .fillMaxWidth()
                    .padding(horizontal = headerStyle.horizontalSpacing.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the Loading and Default variants draw a header state. Any other variant falls
            // to the empty branch, so the column shows just topContent and the gap.
            when (headerDefinition) {
                is DesktopHeaderDefinition.Loading<*> -> {
                    LoadingState(headerStyle)
                }

                is DesktopHeaderDefinition.Default<*> -> {
                    DefaultState(headerDefinition, headerStyle)
                }

                else -> {}
            }
            topContent()
            SpacingComponent(
                height = headerStyle.bottomSpacing.dp,
            )
        }
        // Box stacks its children from the top start, so bottomContent begins at the spacer's top
        // edge and is drawn over it.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Reserves the height that the bottom content overlaps with the header
            Spacer(
                modifier =
                    sharedModifier
                        .fillMaxWidth()
                        .height(headerStyle.overlappingContentSpacing.dp),
            )
            bottomContent()
        }
    }
}
