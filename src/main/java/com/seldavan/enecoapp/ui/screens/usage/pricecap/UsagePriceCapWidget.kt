/*
 * Shows a price cap card on the usage screen. The composable gets its view model from Koin unless
 * the caller passes one, and hands it to AnalyticsLayout along with an action handler. The
 * GoToPriceCapDetail action is sent to the caller's navigation callback, and the card is drawn
 * only when the output carries one.
 */
package com.seldavan.enecoapp.ui.screens.usage.pricecap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.usage.pricecap.UsagePriceCapWidgetViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.pricecap.UsagePriceCapWidgetViewModel.Action
import com.seldavan.enecoapp.ui.components.layout.AnalyticsLayout
import com.seldavan.enecoapp.ui.components.layout.CardLayout
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageProductsListWidget
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun UsagePriceCapWidget(
    navigateToPriceCapDetail: () -> Unit,
    modifier: Modifier = Modifier,
    model: UsagePriceCapWidgetViewModel = koinViewModel(),
) {
    // Remembered with the callback as key, so the handler is rebuilt only when a new navigation
    // lambda arrives and onAction stays stable across recompositions.
    val handleAction =
        remember(navigateToPriceCapDetail) {
            fun(action: Action) {
                when(action) {
                    Action.GoToPriceCapDetail -> navigateToPriceCapDetail()
                }
            }
        }
    AnalyticsLayout(
        model = model,
        onAction = handleAction
    ) { output ->
        output.card?.let { card ->
            val horizontalPadding = SpacingToken.X_4.toDp()
            // Reached only when output.card is non-null, otherwise nothing is drawn. The X_4
            // spacing is applied on start, top and end, leaving the bottom edge unpadded.
            CardLayout(
                modifier = modifier.padding(
                    start = horizontalPadding,
                    top = horizontalPadding,
                    end = horizontalPadding,
                )
            ) {
                UsageProductsListWidget(card = card)
            }
        }
    }
}
