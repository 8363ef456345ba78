/*
 * Stacks a subtotal row vertically. The subtotal line is drawn in total-row style, followed by an
 * interim adjustment row as a default row when one is present.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel
import com.seldavan.enecoapp.ui.components.table.UsageTableComponentDefaultRow
import com.seldavan.enecoapp.ui.components.table.UsageTableComponentTotalRow

object SubTotalRowContent {
    @Composable
    operator fun invoke(row: InstallmentAmountBuildupViewModel.SubTotalRow) {
        Column {
            UsageTableComponentTotalRow(
                row.subTotalRow
            )

            // When interimAdjustmentRow is null, nothing is drawn, and the Column holds only the
            // subtotal line.
            row.interimAdjustmentRow?.let { UsageTableComponentDefaultRow(it) }
        }
    }
}
