/*
 * Stacks a total row vertically. The total line is drawn in total-row style, followed by the
 * interim adjustment description as a default row when present.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel
import com.seldavan.enecoapp.ui.components.table.UsageTableComponentDefaultRow
import com.seldavan.enecoapp.ui.components.table.UsageTableComponentTotalRow

object TotalRowContent {
    @Composable
    operator fun invoke(row: InstallmentAmountBuildupViewModel.TotalRow) {
        Column {
            UsageTableComponentTotalRow(
                row.totalRow
            )

            // When interimAdjustmentDescriptionRow is null, the Column holds just the total line.
            // The order matters because Column places its children top to bottom.
            row.interimAdjustmentDescriptionRow?.let { UsageTableComponentDefaultRow(it) }
        }
    }
}
