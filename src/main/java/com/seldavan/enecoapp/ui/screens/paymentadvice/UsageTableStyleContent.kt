package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel
import com.seldavan.enecoapp.ui.components.table.UsageTableComponent

/**
 * Unlike UsageTableContent, this adds a style-driven vertical gap after each table.
 */
class UsageTableStyleContent(private val style: InstallmentAmountBuildupViewModel.Style) {

    @Composable
    operator fun invoke(definition: UsageTableDefinition<*>) {
        UsageTableComponent(
            properties = definition
        )
        // Put after the table, so consecutive tables are separated and the last one also gets
        // trailing space.
        Spacer(modifier = Modifier.height(style.verticalSpacingForContent))
    }
}
