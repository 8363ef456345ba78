/*
 * Produces a lazy-list item for the buildup's subtotal row, with LoadableContent passing the row
 * to AmountBuildupRow.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel
import com.seldavan.enecoapp.ui.components.loader.LoadableContent

fun SubTotalRowItem(buildup: InstallmentAmountBuildupViewModel.Output.AmountBuildup): @Composable LazyItemScope.() -> Unit {
    // Unlike the items with dividers, this one takes no style and captures only the buildup.
    return {
        LoadableContent(
            loadable = buildup.subTotalRow,
        ) { row -> AmountBuildupRow(row) }
    }
}
