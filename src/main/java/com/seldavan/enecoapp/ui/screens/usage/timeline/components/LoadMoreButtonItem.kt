/*
 * Wraps an overview's optional load-more button as a lazy-list item. Invoking the instance
 * composes a box padded on start, end and bottom. The button goes inside only when the overview
 * supplies its properties.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp as spacingOf

internal class LoadMoreButtonItem(
    private val overview: UsageOverviewViewModel.Output.Overview,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The box is composed whether or not a button exists, and it adds no top padding, only
        // start, end and bottom spacing of X_5.
        Box(
            modifier =
                Modifier.padding(
                    start = SpacingToken.X_5.spacingOf(),
                    end = SpacingToken.X_5.spacingOf(),
                    bottom = SpacingToken.X_5.spacingOf(),
                ),
        ) {
            // A null loadMoreButtonProperties leaves the box empty; otherwise the properties are
            // passed directly as the button definition.
            overview.loadMoreButtonProperties?.also {
                // The style is looked up through the app-wide styling providers by the
                // SECONDARY_BIG token rather than built here.
                ButtonComponent(
                    definition = it,
                    style =
                        appStyling
                            .componentStyleProvider
                            .buttonStyleProvider
                            .buttonStyle(ButtonToken.SECONDARY_BIG),
                )
            }
        }
    }
}
