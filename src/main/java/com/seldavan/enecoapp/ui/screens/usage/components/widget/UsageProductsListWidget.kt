/*
 * Shows a usage card whose content is a products list, inside the shared BaseUsageWidget frame,
 * with an optional link below it. A tap on the info icon only sets a remembered flag. On the next
 * recomposition, the header's info type picks a navigation route, ComposeActivity is started with
 * that route and the flag is cleared. When the card's content is not a UsageProductsListCard,
 * nothing is drawn.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageGraphHeader
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageProductsListCard
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun UsageProductsListWidget(
    modifier: Modifier = Modifier,
    card: UsageCardDefinition<out AbstractEvent, out ComponentStyle>
) {
    val content = card.content
    // This check smart-casts content, so the later calls can use it as a UsageProductsListCard.
    // Any other kind of content returns early and produces no UI.
    if (content !is UsageProductsListCard<*>) {
        return
    }
    var infoRequested by remember { mutableStateOf(false) }
    if (infoRequested) {
        val context = LocalContext.current
        // Only three info types map to a route.
        val route = when (card.header.showInfo) {
            UsageGraphHeader.InfoType.PriceCap -> {
                NavigationRoutes.priceCapExplanation
            }

            UsageGraphHeader.InfoType.PriceCapDetailed -> {
                NavigationRoutes.priceCapDetailedExplanation
            }

            UsageGraphHeader.InfoType.ProductListExplanation -> {
                NavigationRoutes.usageProductListExplanation
            }

            else -> {
                // Any other value of showInfo reaches error() and throws IllegalStateException
                // during composition.
                error("Invalid infoType ${card.header.showInfo}")
            }
        }
        context.startActivity(ComposeActivity.createIntent(context, route))
        // Clearing the flag means the activity starts once per tap. Without this line, every later
        // recomposition would start it again.
        infoRequested = false
    }

    Column(modifier.fillMaxWidth()) {
        BaseUsageWidget(
            header = card.header,
            message = card.noDataMessage,
            onInfoIconClick = {
                infoRequested = true
            }
        ) {
            // UsageProductsListContent builds a value from the card, and invoke() runs it inside
            // BaseUsageWidget's content slot.
            UsageProductsListContent(card = content).run { invoke() }
        }

        // The link is drawn only when detailLink is non-null. It is styled by its own style token
        // and spaced X below the card.
        content.data.detailLink?.let {
            LinkComponent(
                linkDefinition = it.linkDefinition,
                modifier = Modifier.padding(top = SpacingToken.X.toDp()),
                style = it.styleToken.style
            )
        }
    }
}
