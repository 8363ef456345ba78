/*
 * Renders the top item of the dynamic pricing dashboard's lazy list from a default dashboard
 * output: a full-width desktop header followed by a service message. The header puts an optional
 * action link card above the usage carousel. The service message is aimed at the dynamic pricing
 * dashboard target. All state comes from the constructor values, and Content can only be called
 * inside a LazyItemScope, such as an items block of a lazy list.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.ui.components.card.ActionLinkCardComponent
import com.seldavan.enecoapp.ui.components.content.DesktopHeaderComponent
import com.seldavan.enecoapp.ui.screens.servicemessage.ServiceMessage
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * The three callbacks are passed on as given to the usage carousel.
 */
internal class DynamicPricingHeaderItem(
    private val dashboardOutput: DynamicPricingDashboardViewModel.Output.Default,
    private val usageTypeCallback: (UsageOverviewType, Period) -> Unit,
    private val itemCallback: (ProductType, Boolean) -> Unit,
    private val backCallback: () -> Unit,
) {
    /**
     * Both the header and then the service message are emitted into the same list item, in that
     * order.
     */
    @Composable
    fun LazyItemScope.Content() {
        // bottomContent builds a UsageCarouselContent and invokes it at once with (), so the
        // carousel is composed inside the header's bottom slot.
        DesktopHeaderComponent(
            dashboardOutput.desktopHeader,
            modifier = Modifier.fillMaxWidth(),
            topContent = {
                dashboardOutput.actionLink?.let {
                    // When actionLink is null, the top slot emits nothing.
                    ActionLinkCardComponent(it)
                }
            },
            bottomContent = {
                UsageCarouselContent(
                    usageTypeCallback = usageTypeCallback,
                    itemCallback = itemCallback,
                    backCallback = backCallback,
                )()
            },
        )

        // No top padding is given, so the message sits directly below the header; start, end and
        // bottom use the X_5 spacing token.
        ServiceMessage(
            ServiceMessage.Target.DYNAMIC_PRICING_DASHBOARD,
            Modifier.padding(
                start = SpacingToken.X_5.toDp(),
                end = SpacingToken.X_5.toDp(),
                bottom = SpacingToken.X_5.toDp(),
            ),
        )
    }
}
