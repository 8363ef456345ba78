/*
 * Lays out a widget as two label-and-temperature columns around an optional heating icon, with
 * optional text below. Both temperature texts report their layout to LeftBaselineUpdater and
 * RightBaselineUpdater, which write into one shared state the largest gap between a text's last
 * baseline and its bottom. That gap becomes the icon's bottom padding, so the icon sits on the
 * temperature baseline.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.platform.LocalDensity

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.TeldaDorWidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent

/**
 * The modifier argument goes only to the Row, not to the outer Column or the bottom text.
 */
fun TeldaDorWidgetContent(modifier: Modifier): @Composable (TeldaDorWidgetDefinition<*>) -> Unit = { thermostat ->
    Column {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Bottom
        ) {
            // Shared by both temperature texts; lifts the icon onto their baseline
            val maxBaseline = remember { mutableStateOf(0.0f) }
            // Reads 0 on first composition; each text layout can raise the state, which recomposes
            // with the new padding. Example: height 40px, last baseline 32px gives 8px, which at
            // density 2 is 4dp.
            val iconBottomPadding = with(LocalDensity.current) { maxBaseline.value.toDp() }

            // Weight 1 on both columns splits the width left over after the spacers and icon
            // equally between them.
            Column(modifier = Modifier.weight(1f).alignBy(LastBaseline)) {
                AttributedTextComponent(thermostat.leftSection.label)
                // Remembered, so each recomposition reuses one updater; since it keeps the
                // maximum, the padding only grows while this stays composed.
                val leftBaselineUpdater = remember { LeftBaselineUpdater(maxBaseline) }
                AttributedTextComponent(
                    text = thermostat.leftSection.temperature,
                    onTextLayout = leftBaselineUpdater
                )
            }

            SpacingComponent(appStyling.spacingProvider.spacing(SpacingToken.X_5))

            thermostat.heatingIcon?.let { icon ->
                ImageComponent(
                    properties = icon,
                    modifier = Modifier.padding(bottom = iconBottomPadding)
                )
            }

            SpacingComponent(appStyling.spacingProvider.spacing(SpacingToken.X_2))

            Column(modifier = Modifier.weight(1f).alignBy(LastBaseline)) {
                AttributedTextComponent(thermostat.rightSection.label)
                val rightBaselineUpdater = remember { RightBaselineUpdater(maxBaseline) }
                AttributedTextComponent(
                    text = thermostat.rightSection.temperature,
                    onTextLayout = rightBaselineUpdater
                )
            }
        }

        // The spacer is emitted only with the bottom text, so no gap is left when it is null.
        thermostat.bottomText?.let { bottomText ->
            SpacingComponent(height = appStyling.spacingProvider.spacing(SpacingToken.X_2))
            AttributedTextComponent(bottomText)
        }
    }
}
