/*
 * Lays out one usage section of the overview. It shows a header of optional title, subtitle and
 * info icon, followed by one usage card per section item. Unlike the sibling list items, it is
 * invoked with a BoxScope rather than a LazyItemScope.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp as spacingOf
import com.seldavan.enecoapp.shared.common.ui.design.token.style

internal class UsageSectionItem(
    private val section: UsageOverviewViewModel.Output.Overview.Section,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // The outer column separates the header block from each card by X_2. The header is a
        // column of its own, so its title-to-row gap is set separately.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingToken.X_2.spacingOf()),
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(SpacingToken.X_2.spacingOf()),
            ) {
                // Title, subtitle and info icon may each be null and are then left out of the
                // header.
                section.title?.also { text ->
                    AttributedTextComponent(text = text)
                }

                // The subtitle and info icon share a row, centred vertically and separated by X_2.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingToken.X_2.spacingOf()),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    section.subtitle?.also { text ->
                        AttributedTextComponent(text = text)
                    }
                    section.infoIcon?.also { presentation ->
                        IconButtonComponent(
                            definition = presentation,
                            style = IconButtonToken.NO_BACKGROUND_NO_PADDING.style,
                        )
                    }
                }
            }

            // Cards follow in the order of section.items; an empty list yields a section with only
            // its header.
            section.items.forEach { card ->
                UsageCardComponent(item = card)
            }
        }
    }
}
