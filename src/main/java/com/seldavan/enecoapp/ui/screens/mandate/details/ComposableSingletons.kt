/*
 * Exposes the shared mandate details content lambda through a nested singleton object, so every
 * caller gets the same instance.
 */
package com.seldavan.enecoapp.ui.screens.mandate.details

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel

internal object ComposableSingletons {
    object MandateDetailsScreenKt {
        internal val lambda_1: @Composable (MandateDetailCommonViewModel.Output) -> Unit =
            mandateDetailsContentLambda
    }

}
