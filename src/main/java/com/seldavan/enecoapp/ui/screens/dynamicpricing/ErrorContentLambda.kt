/*
 * Shows the error properties of a data error output as content inside a Box layout.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel
import com.seldavan.enecoapp.ui.components.error.ErrorComponent

/**
 * Padded layout content showing the error of a data error output.
 */
internal class ErrorContentLambda(
    private val overviewOutput: TeldeLixOverviewViewModel.Output.OverviewOutput,
) {

    @Composable
    operator fun invoke(layoutScope: BoxScope) {
        // The captured output is cast to DataError, so this content may only be used when the
        // output is a DataError; any other type throws here.
        ErrorComponent(
            properties = (this.overviewOutput as TeldeLixOverviewViewModel.Output.DataError).errorProperties,
        )
    }
}
