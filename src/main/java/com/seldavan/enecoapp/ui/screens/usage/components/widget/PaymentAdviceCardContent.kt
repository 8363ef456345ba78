/*
 * Shows a payment advice card as a transition indicator, centred horizontally across the full
 * width of its column and drawn from the card's indicator properties.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PaymentAdviceCard
import com.seldavan.enecoapp.ui.components.indicator.TransitionIndicatorComponent

@Composable
fun ColumnScope.PaymentAdviceCardContent(
    card: PaymentAdviceCard
) {
    // Filling the width and centring keep the indicator in the middle whatever its own width is.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        TransitionIndicatorComponent(
            properties = card.data.indicatorProperties
        )
    }
}
