/*
 * Defines a fixed loading placeholder as ColumnScope content: one heading-sized text shimmer
 * centred horizontally in a full-width row.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponent

/** Placeholder content for a PaddedLayout while the timeline is loading. */
val TimelineShimmerLayout: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // The width is fixed at 120 dp because there is no text to measure, and the HEADING_XS
        // token sets the text style the shimmer follows.
        TextShimmerComponent(
            modifier = Modifier.width(120.dp),
            token = FontToken.HEADING_XS,
        )
    }
}
