/*
 * Draws the onboarding continue button at full width inside a box scope, taking its definition
 * from the view-model output and its style from the view model's style settings.
 */
package com.seldavan.enecoapp.ui.screens.mandate.onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateOnboardingViewModel
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import androidx.compose.foundation.layout.BoxScope

internal class ContinueButtonLayout(
    private val output: MandateOnboardingViewModel.Output,
    private val model: MandateOnboardingViewModel,
)  {

    @Composable
    operator fun invoke(scope: BoxScope) {
        // The scope is entered, but no scope-specific modifier such as align is used on the
        // button.
        with(scope) {
            ButtonComponent(
                definition = output.continueButton,
                modifier = Modifier.fillMaxWidth(),
                style = model.style.continueButtonStyle
            )
        }
    }

}
