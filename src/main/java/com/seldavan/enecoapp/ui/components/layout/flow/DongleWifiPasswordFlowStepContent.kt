/*
 * Draws a flow step that asks for a dongle's Wi-Fi password: an optional image, a title, then
 * either a loading spinner or the password input, and an optional button drawer at the foot. The
 * style supplies the padding and title styling, and the definition supplies the content. Invoking
 * an instance with a modifier composes the step.
 */
package com.seldavan.enecoapp.ui.components.layout.flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiPasswordFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.input.TextInputComponent
import com.seldavan.enecoapp.ui.components.navigation.BottomDrawerComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

class DongleWifiPasswordFlowStepContent(
    private val style: DongleWifiPasswordFlowStepDefinition.Style,
    private val definition: DongleWifiPasswordFlowStepDefinition<*>
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // SpaceBetween puts the scrolling content at the top and the drawer, when there is one, at
        // the bottom of the space the caller's modifier gives.
        Column(
            modifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val padding = style.padding
            // weight(1f) lets this scrolling part take all the height the drawer leaves, so long
            // content scrolls while the drawer stays in view; padding comes after verticalScroll,
            // so the padding scrolls with the content.
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = padding.leading.dp,
                        top = padding.top.dp,
                        end = padding.trailing.dp,
                        bottom = padding.bottom.dp
                    )
                    .weight(1f, fill = true)
            ) {
                // With no image the spacer below still runs, so the title then sits
                // SpacingToken.X_8 below the top padding.
                definition.image?.let { ImageComponent(it) }

                Spacer(Modifier.height(SpacingToken.X_8.toDp()))

                TextComponent(
                    definition.title,
                    style.titleStyle
                )
                Spacer(Modifier.height(SpacingToken.X_6.toDp()))

                // While loading only a spinner is shown; once the body has loaded, its
                // passwordInput properties drive the text field.
                when (definition.body) {
                    is DongleWifiPasswordFlowStepDefinition.LoadableBody.Loading -> {
                        // Centers the progress indicator in the remaining space
                        Spacer(Modifier.weight(1f, fill = true))
                        // The equal-weight spacers on either side keep the 24 dp indicator in the
                        // horizontal middle of the row.
                        Row {
                            Spacer(Modifier.weight(1f, fill = true))
                            CircularProgressIndicator(
                                Modifier.size(24.dp)
                            )
                            Spacer(Modifier.weight(1f, fill = true))
                        }
                        Spacer(Modifier.weight(1f, fill = true))
                    }
                    is DongleWifiPasswordFlowStepDefinition.LoadableBody.Body -> TextInputComponent(
                        properties = (definition.body as DongleWifiPasswordFlowStepDefinition.LoadableBody.Body).passwordInput
                    )
                }
            }

            // If the definition has no bottom drawer, nothing is added below the content;
            // otherwise only its stacked button group is passed on, wrapped in a new
            // BottomDrawerDefinition.
            definition.bottomDrawer?.let {
                Column(verticalArrangement = Arrangement.Bottom) {
                    BottomDrawerComponent(
                        BottomDrawerDefinition(
                            stackedButtonGroupDefinition = it.stackedButtonGroupDefinition,
                        )
                    )
                }
            }
        }
    }
}
