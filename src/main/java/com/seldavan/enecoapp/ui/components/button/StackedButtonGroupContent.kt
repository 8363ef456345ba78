/*
 * Places a required primary button and an optional secondary button in a full-width column or a
 * full-width row, chosen by the definition's orientation. ButtonComponent draws each button with
 * the matching style from the group style. The column uses the style's spacing, and the row uses a
 * fixed spacing token.
 */
package com.seldavan.enecoapp.ui.components.button

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonOrientation
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken

class StackedButtonGroupContent(
    private val definition: StackedButtonGroupDefinition<*>,
    private val style: StackedButtonGroupDefinition.Style
) {
    @Composable
    operator fun invoke(modifier: Modifier = Modifier) {
        // Only VERTICAL gets the column, and every other orientation value falls through to the
        // row branch.
        when (definition.orientation) {
            ButtonOrientation.VERTICAL -> {
                Column(
                    modifier = modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(
                        space = style.spacing.dp
                    )
                ) {
                    // Primary goes on top and secondary, if present, below it; a missing secondary
                    // leaves one full-width button and no gap.
                    ButtonComponent(
                        definition = definition.primaryButtonProperties,
                        modifier = Modifier.fillMaxWidth(),
                        style = style.primaryButtonStyle
                    )

                    definition.secondaryButtonProperties?.let {
                        ButtonComponent(
                            definition = it,
                            modifier = Modifier.fillMaxWidth(),
                            style = style.secondaryButtonStyle
                        )
                    }
                }
            }

            else -> {
                Row(
                    modifier = modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // In the row the order is flipped: secondary on the left, primary on the
                    // right.
                    definition.secondaryButtonProperties?.let {
                        ButtonComponent(
                            definition = it,
                            modifier = Modifier.weight(1f),
                            style = style.secondaryButtonStyle
                        )
                    }

                    Spacer(
                        modifier = Modifier.width(SpacingToken.X_3.dp)
                    )

                    // Weights share the width left after the spacer, which stays even without a
                    // secondary: in a 320dp row with an 8dp gap each button gets 156dp, and a lone
                    // primary gets 312dp.
                    ButtonComponent(
                        definition = definition.primaryButtonProperties,
                        modifier = Modifier.weight(1f),
                        style = style.primaryButtonStyle
                    )
                }
            }
        }
    }
}
