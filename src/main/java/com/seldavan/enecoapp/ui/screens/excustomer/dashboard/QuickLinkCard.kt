package com.seldavan.enecoapp.ui.screens.excustomer.dashboard

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerDashboardViewModel
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

internal class QuickLinkCard(
    private val style: ExCustomerDashboardViewModel.Style,
    private val quickLink: ExCustomerDashboardViewModel.Output.QuickLink,
) {
    /**
     * Declared as an extension on BoxScope, so it can only be called within a BoxScope receiver scope.
     */
    @Composable
    fun BoxScope.content() {
        // Full width with centered children keeps the title and image aligned on one axis.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title sits above the image, separated by the style's bottom padding converted
            // from a plain number to dp.
            TextComponent(
                modifier =
                    Modifier.padding(
                        bottom = style.quickLinksStyle.itemTitleBottomPadding.dp,
                    ),
                text = quickLink.title,
                style = style.quickLinksStyle.textStyle,
            )
            ImageComponent(
                properties = quickLink.image,
            )
        }
    }
}
