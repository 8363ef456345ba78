/*
 * Lays out the sleeping-time onboarding step as a padded column with a title, a description, and
 * then one time-period input for each entry in the output's timeSections, spaced with design
 * spacing tokens. The object is called like a composable function through its invoke operator, and
 * the view model's Output is its only input.
 */
package com.seldavan.enecoapp.ui.screens.teldador.onboarding.sleepingtime

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingSleepingTimeViewModel
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

internal object SleepingTimeSectionsContent {

    @Composable
    operator fun invoke(output: TeldadorOnboardingSleepingTimeViewModel.Output) {
        Column(
            modifier = Modifier.padding(SpacingToken.X_5.toDp())
        ) {
            AttributedTextComponent(output.title)

            SpacingComponent(height = SpacingToken.X_4.toDp())

            AttributedTextComponent(output.description)

            SpacingComponent(height = SpacingToken.X_8.toDp())

            Column(
                verticalArrangement = Arrangement.spacedBy(SpacingToken.X_10.toDp())
            ) {
                // Sections are drawn in list order, and an empty list leaves only the title and
                // description.
                for (section in output.timeSections) {
                    InputTimePeriodComponent(section)
                }
            }
        }
    }
}
