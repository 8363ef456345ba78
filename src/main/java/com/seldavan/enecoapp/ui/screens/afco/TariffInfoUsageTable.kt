package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info.TariffsInfoViewModel
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageTableDefinition
import com.seldavan.enecoapp.ui.components.table.UsageTableComponent

/**
 * Uses the holder's list style rather than the AFCO table style, so tariff tables follow
 * the tariffs info style.
 */
class TariffInfoUsageTable(
    private val styleHolder: MutableState<TariffsInfoViewModel.Style>
) {
    @Composable
    operator fun invoke(output: UsageTableDefinition<*>) {
        UsageTableComponent(
            properties = output,
            style = styleHolder.value.listStyle,
        )
    }
}
