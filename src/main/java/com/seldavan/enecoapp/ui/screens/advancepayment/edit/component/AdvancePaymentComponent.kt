/*
 * Lays out the editable advance-payment screen from a CanChange output. A fixed top gap sits above
 * a scrollable middle holding the title, the stepper with its footer, any alerts and an optional
 * body with a link, and the bottom drawer sits below. All content comes from the output, and the
 * only state kept here is the scroll position.
 */
package com.seldavan.enecoapp.ui.screens.advancepayment.edit.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.SteppingInstallmentAmountViewModel
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.navigation.BottomDrawerComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun AdvancePaymentComponent(
    output: SteppingInstallmentAmountViewModel.Output.CanChange,
) {
    Column {
        // Kept outside the scrolling column, so this top gap stays in place while the content
        // below it scrolls.
        SpacingComponent(height = SpacingToken.X_8.toDp())

        // One token drives both the side padding and the gap that spacedBy puts between each child
        // of the scroll area.
        val spacing = SpacingToken.X_4
        // Scrollable content area that takes the remaining height above the bottom drawer
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = spacing.toDp()),
            verticalArrangement = Arrangement.spacedBy(spacing.toDp())
        ) {
            AttributedTextComponent(output.title)

            // Nested so the stepper and footer sit X_2 apart instead of getting the outer X_4 gap.
            Column {
                AdvancedPaymentStepperComponent(output.stepper)

                SpacingComponent(height = SpacingToken.X_2.toDp())

                AttributedTextComponent(output.footer)
            }

            // Alerts render in list order, and an empty list adds nothing.
            output.alerts.forEach { alert ->
                InlineMessageComponent(
                    alert.properties,
                    style = alert.style
                )
            }

            output.body?.let { body ->
                AttributedTextComponent(body)

                // Nested inside the body check, so the link shows only when a body exists, even if
                // buildUpEntryLink is set.
                output.buildUpEntryLink?.let { link ->
                    LinkComponent(link)
                }
            }
        }

        BottomDrawerComponent(output.bottomDrawerProperties)
    }
}
