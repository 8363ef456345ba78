package com.seldavan.enecoapp.ui.screens.usage.components.widget

import D.E_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PaymentAdviceCard
import com.seldavan.enecoapp.ui.components.indicator.TransitionIndicatorComponent

@Composable
fun E_2.PaymentAdviceCardContent(
    card: PaymentAdviceCard
) {
    // The indicator is centred across the full card width.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The indicator takes its definition from card.data.indicatorProperties.
        TransitionIndicatorComponent(
            properties = card.data.indicatorProperties
        )
    }
}
