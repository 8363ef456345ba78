/*
 * Lays out a lazy-list header with the overview's title stacked above its body, both as attributed
 * text, on the primary background. Padding is applied on start, end and bottom only, so the header
 * has no top inset and meets the row above it directly.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun LazyItemScope.UsageOverviewHeaderItem(header: UsageOverviewViewModel.Output.Overview.Header) {
    Box(
        modifier = Modifier
            .background(
                ColorToken.BACKGROUND_PRIMARY.toColor(),
            )
            .padding(
                start = SpacingToken.X_5.toDp(),
                end = SpacingToken.X_5.toDp(),
                bottom = SpacingToken.X_5.toDp(),
            ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            AttributedTextComponent(
                text = header.title,
            )
            AttributedTextComponent(
                text = header.body
            )
        }
    }
}
