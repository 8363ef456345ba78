/*
 * Draws one information row inside a column: a divider on top, then a row with the title on the
 * left and the info text, plus optional sub-info, right-aligned and stacked on the right, then an
 * optional divider at the bottom. The style's vertical spacing separates these parts, and both
 * dividers use the same divider style looked up through appStyling.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.ui.extensions.token.dp

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.InfoListItemDefinition
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

class InfoListItemComposable(
    val style: InfoListItemDefinition.Style,
    val definition: InfoListItemDefinition
) {

    @Composable
    operator fun invoke(
        modifier: Modifier,
    ) {

        Column(
            verticalArrangement = spacedBy(style.verticalSpacing.dp)
        ) {
            DividerComponent(
                style =
                    appStyling.dividerStyleProvider.dividerStyle(style.divider)
            )
            Row(modifier = Modifier.fillMaxWidth()) {
                // Weight 1f lets the title take all the width the info column leaves, so the info
                // column stays against the right edge.
                Box(modifier = Modifier.weight(1f)) {
                    TextComponent(
                        definition.title,
                        style.titleTextStyle
                    )
                }
                Column(horizontalAlignment = Alignment.End) {
                    AttributedTextComponent(
                        definition.info
                    )
                    // Sub-info is optional; when it is null only the info line is shown.
                    definition.subInfo?.let {
                        AttributedTextComponent(
                            it
                        )
                    }
                }
            }
            // showBottomDivider is compared with true, so a null value draws no bottom divider,
            // the same as false.
            if (definition.showBottomDivider == true) {
                DividerComponent(
                    style =
                        appStyling.dividerStyleProvider
                            .dividerStyle(style.divider)
                )
            }
        }
    }
}
