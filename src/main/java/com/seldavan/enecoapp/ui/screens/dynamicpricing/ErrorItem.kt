/*
 * Shows the error of a TeldeLix overview output inside a box scope.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel
import com.seldavan.enecoapp.ui.components.error.ErrorComponent

class ErrorItem(
    val output: TeldeLixOverviewViewModel.Output,
) {
    @Composable
    operator fun invoke(scope: BoxScope) =
        ErrorComponent(
            properties = (output as TeldeLixOverviewViewModel.Output.Error).errorProperties,
        )
}
