/*
 * Renders the temperature presets onboarding step as a top-aligned, start-aligned column with an
 * X_5 horizontal inset. It shows the output's title, then its body, then an expandable card group
 * built from the output's preset group properties. Everything drawn comes from the passed output,
 * and the composable keeps no state of its own.
 */
package com.seldavan.enecoapp.ui.screens.teldador.onboarding.temperaturepresets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingTemperaturePresetsOutput
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModel
import com.seldavan.enecoapp.ui.components.card.ExpandableCardGroupComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun TeldaDorTemperaturePresetsScreen(output: TeldadorOnboardingTemperaturePresetsOutput<TeldadorOnboardingViewModel.Event>) {
    Column(
        modifier = Modifier.padding(
            horizontal = SpacingToken.X_5.toDp()
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        AttributedTextComponent(
            text = output.title,
            modifier = Modifier.padding(
                top = SpacingToken.X_5.toDp()
            ) ,
        )
        AttributedTextComponent(text = output.body, Modifier.padding(
            top = SpacingToken.X_4.toDp()
        ))
        // The larger X_10 top gap sets the card group apart from the two texts above, which sit
        // X_5 and X_4 below their predecessors.
        ExpandableCardGroupComponent(
            properties = output.presetGroupProperties,
            modifier = Modifier.padding(
                top = SpacingToken.X_10.toDp()
            )

        )
    }

}
