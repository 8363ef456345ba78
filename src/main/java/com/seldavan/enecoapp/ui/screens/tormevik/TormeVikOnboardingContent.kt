/*
 * Shows onboarding as an ExplanationLayout built from the output's explanation properties, with
 * the output's page-selected event passed in as the layout's action callback.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelOutput
import com.seldavan.enecoapp.ui.components.layout.ExplanationLayout

object TormeVikOnboardingContent {

    @Composable
    operator fun invoke(output: TormeVikOnboardingViewModelOutput) {
        ExplanationLayout(
            definition = output.explanationProperties,
            onAction = output.onPageSelectedEvent
        )
    }
}
