/*
 * Renders each category of an amount buildup in order, wrapping each one in LoadableContent and
 * drawing every loaded value as a usage table with the given style.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel
import com.seldavan.enecoapp.ui.components.loader.LoadableContent

class LazyAmountBuildupContent(
    private val amountBuildup: InstallmentAmountBuildupViewModel.Output.AmountBuildup,
    private val style: InstallmentAmountBuildupViewModel.Style
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // When categories is null, nothing is drawn. A new UsageTableStyleContent is built for
        // each loaded category with the same style.
        amountBuildup.categories?.forEach { category ->
            LoadableContent(
                loadable = category,
                content = { UsageTableStyleContent(style = style)(it) }
            )
        }
    }
}
