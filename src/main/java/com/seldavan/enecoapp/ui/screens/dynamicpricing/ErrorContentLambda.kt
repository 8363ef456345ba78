package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.ColumnScope
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel
import com.seldavan.enecoapp.ui.components.error.ErrorComponent

/**
 * Padded layout content showing the error of a data error output.
 */
internal class ErrorContentLambda(
    private val overviewOutput: TeldeLixOverviewViewModel.Output.OverviewOutput,
) : (ColumnScope, androidx.compose.runtime.Composer?, Int) -> Unit {

    /**
     * The cast throws a ClassCastException unless this instance was built with a DataError output.
     */
    override fun invoke(layoutScope: ColumnScope, composer: androidx.compose.runtime.Composer?, changed: Int) {
        ErrorComponent(
            properties = (this.overviewOutput as TeldeLixOverviewViewModel.Output.DataError).errorProperties,
        )
    }
}
