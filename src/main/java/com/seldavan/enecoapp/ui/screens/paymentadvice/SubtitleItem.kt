/*
 * Produces a lazy-list item that draws a divider and then the buildup's subtitle through
 * AmountBuildupSubtitle.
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

fun SubtitleItem(
    style: InstallmentAmountBuildupViewModel.Style,
    buildup: InstallmentAmountBuildupViewModel.Output.AmountBuildup,
): @Composable LazyItemScope.() -> Unit {
    return {
        // Vertical padding puts the content spacing above and below the divider, which reuses the
        // check-more section's divider style rather than having one of its own.
        DividerComponent(
            modifier = Modifier.padding(vertical = style.verticalSpacingForContent.dp),
            style = style.checkMoreSectionDividerStyle,
        )

        LoadableContent(
            loadable = buildup.subtitle,
        ) { subtitle -> AmountBuildupSubtitle(subtitle) }
    }
}
