/*
 * Forwards a non-null UIState to a total row's amount view; a null state changes nothing.
 */
@file:JvmName("EnergyReportDetailTotalItemViewKt")

package com.seldavan.enecoapp.selfservice.energyreport.detail

import com.seldavan.enecoapp.common.viewmodelsupport.UIState

fun setUiState(view: EnergyReportDetailTotalItemView, uiState: UIState?) {
    if (uiState != null) {
        view.amountTextView.setUiState(uiState)
    }
}
