/*
 * Lays out the onboarding screen as a full-size column padded above the navigation bar, with the
 * hero block at the top and the continue button pushed to the bottom by SpaceBetween. Before
 * drawing, it launches two effects keyed on the insights and Isma seen flags. Each effect reports
 * a true flag to the view model as an event.
 */
package com.seldavan.enecoapp.ui.screens.mandate.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateOnboardingViewModel
import com.seldavan.enecoapp.ui.components.content.HeroContentComponent
import com.seldavan.enecoapp.ui.components.layout.PaddedLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor
import androidx.compose.foundation.layout.navigationBarsPadding

internal class OnboardingContent(
    private val insightsSeen: Boolean?,
    private val model: MandateOnboardingViewModel,
    private val ismaSeen: Boolean?,
) {
    @Composable
    operator fun invoke(output: MandateOnboardingViewModel.Output) {
        // Keying each effect on its own flag reruns it only when that flag changes, so a flag that
        // stays true does not emit its event again on every recomposition.
        LaunchedEffect(insightsSeen) { InsightsSeenEffect(insightsSeen, model)() }
        LaunchedEffect(ismaSeen) { IsmaSeenEffect(ismaSeen, model)() }

        with (output) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .navigationBarsPadding()
                    .background(ColorToken.BACKGROUND_PRIMARY.toColor(), RectangleShape),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                HeroContentComponent(properties = heroProperties, style = model.style.heroStyle)
                // The padded layout's receiver is passed as the BoxScope that ContinueButtonLayout
                // requires, so the button is placed inside that box.
                PaddedLayout(content = { ContinueButtonLayout(output, model)(this) })
            }
        }
    }

}
