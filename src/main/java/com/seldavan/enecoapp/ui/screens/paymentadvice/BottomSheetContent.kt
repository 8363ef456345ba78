/*
 * Builds the body of a bottom sheet as a composable lambda over a ColumnScope, choosing what to
 * draw from the kind of view model output it receives.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel.Output
import com.seldavan.enecoapp.ui.components.error.ErrorComponent

/**
 * The style is captured once, when the lambda is built; each later call only supplies the output.
 */
internal fun BottomSheetContent(
    style: InstallmentAmountBuildupViewModel.Style,
): @Composable ColumnScope.(output: Output) -> Unit {
    return { output ->
        when (output) {
            is Output.AmountBuildup -> {
                AmountBuildupContent(output, style)
            }

            is Output.Error -> {
                ErrorComponent(properties = output.errorProperties)
            }
        }
    }
}
