/*
 * Renders the payment advice card inside the shared usage widget frame with X_3 spacing below the
 * header. Tapping the header's info icon only sets a remembered flag. On the next composition that
 * flag launches a ComposeActivity for the header's info route, if one exists, and is then cleared.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PaymentAdviceCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.route
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun PaymentAdviceCardWidget(card: UsageCardDefinition<out AbstractEvent, out ComponentStyle>) {
    val content = card.content
    // Returning early for other content types means no state is remembered and nothing is drawn.
    if (content !is PaymentAdviceCard) return

    var showInfo by remember { mutableStateOf(false) }
    // Opens the info screen once after the header's info action was triggered.
    if (showInfo) {
        val ctx = LocalContext.current
        card.header.showInfo?.let {
            ctx.startActivity(
                ComposeActivity.createIntent(
                    ctx,
                    it.route()
                )
            )
        }
        // Clearing the flag right after the launch keeps the activity from being started again on
        // every later recomposition.
        showInfo = false
    }

    BaseUsageWidget(
        header = card.header,
        message = card.noDataMessage,
        onInfoIconClick = remember {
            {
                // The click cannot start the activity itself because the context comes from
                // LocalContext, which is only readable during composition.
                showInfo = true
            }
        },
        belowHeaderSpacing = SpacingToken.X_3.toDp(),
    ) {
        PaymentAdviceCardContent(
            content
        )
    }
}
