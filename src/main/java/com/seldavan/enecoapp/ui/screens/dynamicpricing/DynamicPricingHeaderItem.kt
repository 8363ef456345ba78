package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel
import com.seldavan.enecoapp.ui.components.content.DesktopHeaderComponent
import com.seldavan.enecoapp.ui.screens.servicemessage.ServiceMessage
import layout.headerModifier
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Either content slot may be null; both are passed on as given to the usage carousel, which
 * decides how to handle a missing one.
 */
internal class DynamicPricingHeaderItem(
    private val dashboardOutput: DynamicPricingDashboardViewModel.Output.Default,
    private val primaryContent: (@Composable () -> Unit)?,
    private val secondaryContent: (@Composable () -> Unit)?,
    private val onAction: () -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        DesktopHeaderComponent(
            dashboardOutput.desktopHeader,
            modifier = Modifier.headerModifier(),
            buildContent = {
                dashboardOutput.actionLinkCard?.let {
                    it.invokeActionLinkCardLambda()
                }
            },
            usageCarouselContent = {
                UsageCarouselContent(
                    primaryContent = primaryContent,
                    secondaryContent = secondaryContent,
                    onAction = onAction,
                )
            },
        )

        // Placed after the header so dashboard service messages appear below it, padded like the
        // other list items.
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
