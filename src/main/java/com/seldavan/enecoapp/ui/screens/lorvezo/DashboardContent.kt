/*
 * Draws the default dashboard: a home-targeted service message on top, then the optional product
 * order card and steps card below it, each shown only when the output carries its data.
 */
package com.seldavan.enecoapp.ui.screens.lorvezo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoDashboardViewModel
import com.seldavan.enecoapp.ui.components.card.ProductOrderCardComponent
import com.seldavan.enecoapp.ui.components.card.StepsListCardComponent
import com.seldavan.enecoapp.ui.screens.servicemessage.ServiceMessage as ServiceMessageScreen
import com.seldavan.enecoapp.ui.extensions.token.toDp

internal class DashboardContent(
    private val output: LorveZoDashboardViewModel.Output.Default,
) {
    @Composable
    fun Content() {
        Column {
            // The service message gets start, end and bottom insets but no top inset, and its
            // bottom inset is what separates it from the cards that follow.
            ServiceMessageScreen(
                target = ServiceMessage.Target.HOME,
                modifier = Modifier.padding(
                    start = SpacingToken.X_5.toDp(),
                    end = SpacingToken.X_5.toDp(),
                    bottom = SpacingToken.X_5.toDp(),
                ),
            )

            // Both cards sit in one Column with the same horizontal inset, so when both are present
            // they stack rather than overlap.
            Column(modifier = Modifier.padding(horizontal = SpacingToken.X_5.toDp())) {
                // A null productList leaves out the order card entirely, because also is used here
                // only for its null check; stepsList below works the same way, so when both are
                // null the inner column is empty.
                output.productList?.also {
                    ProductOrderCardComponent(
                        definition = it,
                    )
                }

                output.stepsList?.also {
                    StepsListCardComponent(
                        properties = it,
                    )
                }
            }
        }
    }
}
