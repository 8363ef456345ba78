/*
 * Produces a lazy-list item that draws a divider followed by the buildup's check-more-on-website
 * row.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.loader.LoadableContent

fun CheckMoreSectionItem(
    style: InstallmentAmountBuildupViewModel.Style,
    buildup: InstallmentAmountBuildupViewModel.Output.AmountBuildup,
): @Composable LazyItemScope.() -> Unit {
    return {
        // Only bottom padding is applied, so the spacing separates the divider from the row below
        // it, whereas SubtitleItem pads both sides.
        DividerComponent(
            modifier = Modifier.padding(bottom = style.verticalSpacingForContent.dp),
            style = style.checkMoreSectionDividerStyle,
        )

        // The row arrives as a loadable and is handed to AmountBuildupRow through the content
        // lambda.
        LoadableContent(
            loadable = buildup.checkMoreOnWebsiteRow,
        ) { row -> AmountBuildupRow(row) }
    }
}
