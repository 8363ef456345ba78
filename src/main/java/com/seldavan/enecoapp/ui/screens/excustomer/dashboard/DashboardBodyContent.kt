/*
 * Builds the ex-customer dashboard body as a vertical stack: the join-us consent card, the service
 * message, an optional support banner, and a quick-links section. Style supplies every padding and
 * spacing value, and output supplies the content. DesktopHeaderContent creates an instance on each
 * composition and calls invoke as the header component's top content, so the class only holds
 * references.
 */
package com.seldavan.enecoapp.ui.screens.excustomer.dashboard

import com.seldavan.enecoapp.ui.extensions.token.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerDashboardViewModel
import com.seldavan.enecoapp.ui.components.card.BannerCardComponent
import com.seldavan.enecoapp.ui.components.card.ConsentCard
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.screens.servicemessage.ServiceMessage

/**
 * Content for [DesktopHeaderComponent]
 */
internal class DashboardBodyContent(
    private val style: ExCustomerDashboardViewModel.Style,
    private val output: ExCustomerDashboardViewModel.Output,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun invoke() {
        // Leading and trailing map to Compose start and end, so they swap sides in right-to-left
        // layouts.
        val contentPadding = style.contentPadding
        Column(
            modifier = Modifier.padding(
                start = contentPadding.leading.dp,
                top = contentPadding.top.dp,
                end = contentPadding.trailing.dp,
                bottom = contentPadding.bottom.dp
            ),
            verticalArrangement = Arrangement.spacedBy(style.itemsSpacing.dp)
        ) {
            ConsentCard(definition = output.joinUsBanner, style = style.joinUsBannerStyle)
            ServiceMessage(target = output.serviceMessageTarget)
            val supportBanner = output.customerSupportBanner
            // When the banner is null, nothing is emitted, so spacedBy adds no extra gap for the
            // missing item.
            if (supportBanner != null) BannerCardComponent(definition = supportBanner)
            // This nested column keeps the title and flow row out of the outer itemsSpacing. The
            // gap under the title comes from titleBottomPadding instead.
            Column(
                modifier = Modifier
            ) {
                TextComponent(
                    properties = output.quickLinks.title,
                    modifier = Modifier.padding(bottom = style.quickLinksStyle.titleBottomPadding.dp),
                    style = style.quickLinksStyle.textStyle
                )
                // The same quick-links contentPadding spaces items both across and down. With at
                // most two per row, five links lay out as rows of 2, 2 and 1, and the last row
                // also gets a filler box.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(style.quickLinksStyle.contentPadding.dp),
                    verticalArrangement = Arrangement.spacedBy(style.quickLinksStyle.contentPadding.dp),
                    maxItemsInEachRow = 2
                ) {
                    // Passing the FlowRowScope lets the quick-link content use the row's weight
                    // modifier.
                    QuickLinksFlowRowContent(output, style).invoke(this)
                }
            }
        }
    }
}
