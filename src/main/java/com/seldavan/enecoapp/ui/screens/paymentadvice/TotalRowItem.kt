/*
 * Produces a lazy-list item for the buildup's total row, passing the row to AmountBuildupRow as
 * SubTotalRowItem does.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel
import com.seldavan.enecoapp.ui.components.loader.LoadableContent

fun TotalRowItem(buildup: InstallmentAmountBuildupViewModel.Output.AmountBuildup): @Composable LazyItemScope.() -> Unit {
    return {
        // Only the totalRow loadable is read from the buildup here.
        LoadableContent(
            loadable = buildup.totalRow,
        ) { row -> AmountBuildupRow(row) }
    }
}
