/*
 * Draws an editable advance-payment amount with optional step buttons on either side, all driven
 * by the Stepper output it receives. The amount field is controlled: it always shows
 * data.amount.string, and edits, focus gains and button steps go back out through the output's
 * handlers or the event handler from localEventHandler. Each button owns a remembered AutoStepper
 * that is started on press and stopped on release. The buttons and their dividers are only laid
 * out when the screen width check passes.
 */
package com.seldavan.enecoapp.ui.screens.advancepayment.edit.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperViewModelImpl
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.SteppingInstallmentAmountViewModel
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.layout.localEventHandler
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.handle
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.toStringHandler
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.ui.extensions.textStyle

@Composable
fun <Event: AbstractEvent> AdvancedPaymentStepperComponent(
    data: SteppingInstallmentAmountViewModel.Output.CanChange.Stepper<Event>
) {
    // Remembered without keys, so it keeps the first amount seen for the life of this composition
    // and is only used as the empty-field placeholder.
    val text: String by remember { mutableStateOf(data.amount.string) }
    val scope = rememberCoroutineScope()
    // Remembered so press and release reach the same AutoStepper instance across recompositions;
    // otherwise stop() could hit a new object while the old one keeps running.
    val decrementPressHandler = remember { StepperViewModelImpl.AutoStepper(scope) }
    val incrementPressHandler = remember { StepperViewModelImpl.AutoStepper(scope) }
    val haptic = LocalHapticFeedback.current
    // Typed to Event so the button and focus actions can be dispatched through it.
    val handler = localEventHandler<Event>().current
    val radius = appStyling.borderRadiusProvider.borderRadius(BorderRadiusToken.MEDIUM)
    // One shape is shared by clip and border so the outline and the clipped content line up.
    val stepperShape = radius.toRoundedCornerShape()

    // The step buttons are only shown on screens that are wide enough
    val width = LocalConfiguration.current.screenWidthDp
    // For example, a 320 dp wide screen gives false, and the centre row then takes the full width.
    val showButtons: Boolean = width >= 340


    // IntrinsicSize.Min gives the box a fixed height, so the fillMaxHeight buttons and dividers
    // stretch to match the tallest child. Clipping comes before the border, so the rectangular
    // background is cut to the rounded shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(stepperShape)
            .border(
                width = 1.dp,
                color = ColorToken.FORM_BORDER_FILLED.toColor(),
                shape = stepperShape
            )
            .background(
                color = ColorToken.BACKGROUND_PRIMARY.toColor(),
                shape = RectangleShape
            )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the currency text gets this colour; Color.Unspecified leaves its colour to the
            // component.
            val amountTextColor = if (data.showErrorColors) {
                ColorToken.FEEDBACK_ERROR.toColor()
            } else {
                Color.Unspecified
            }
            // The amount style switches to the error colour together with the currency colour, so
            // both show the same state.
            val amountTextStyle = if (data.showErrorColors) {
                FontToken.HEADING_M.toTextStyle(ColorToken.FEEDBACK_ERROR).textStyle()
            } else {
                FontToken.HEADING_M.toTextStyle(ColorToken.TEXT_PRIMARY).textStyle()
            }
            if (showButtons) {
                // With the buttons shown, the row splits the width left after the two 1 dp
                // dividers in the ratio 1:4:1; for a 602 dp box, that is about 100, 400 and 100
                // dp.
                ButtonComponent(
                    definition = data.decrementButtonProperties,
                    style = appStyling.componentStyleProvider.buttonStyleProvider.buttonStyle(
                        token = ButtonToken.ICON_PRIMARY
                    ),
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    onClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    },
                    onPress = {
                        decrementPressHandler.start {
                            // Each run of the block passed to start gives a light haptic tick and
                            // sends one decrement action; if the definition has no onClick, only
                            // the haptic fires.
                            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            data.decrementButtonProperties.onClick?.handle(
                                handler = handler
                            )
                        }
                    },
                    onRelease = {
                        decrementPressHandler.stop()
                    }
                )
                // A fixed 1 dp width means the divider takes no share of the weighted space.
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight().width(1.dp),
                    thickness = 1.dp,
                    color = ColorToken.FORM_BORDER_FILLED.toColor()
                )
            }
            // With the buttons hidden, this is the only weighted child and fills the row.
            Row(
                modifier = Modifier
                    .weight(4f)
                    .wrapContentWidth()
                    .padding(SpacingToken.X_6.toDp()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AttributedTextComponent(
                    data.currency,
                    color = amountTextColor
                )
                // Because value comes from data, typed text only appears once the handler yields a
                // new amount. With no handler, the no-op fallback leaves the field unchanged. The
                // Number keyboard type only picks the keypad and does not filter input.
                BasicTextField(
                    value = data.amount.string,
                    onValueChange = data.onValueChanged.toStringHandler() ?: {},
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 0.dp)
                        .onFocusChanged { if(it.isFocused) data.onFocusChanged.handle(handler) },
                    textStyle = amountTextStyle,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        Box {
                            // Shows the initial amount while the field is empty
                            if (data.amount.string.isEmpty()) {
                                // innerTextField is drawn after this, so typed text sits on top of
                                // the placeholder.
                                Text(text = text)
                            }
                            innerTextField()
                        }
                    }
                )
                AttributedTextComponent(
                    data.label,
                    modifier = Modifier.wrapContentSize()
                )
            }
            if (showButtons) {
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight().width(1.dp),
                    thickness = 1.dp,
                    color = ColorToken.FORM_BORDER_FILLED.toColor()
                )
                // Mirrors the decrement button, using its own AutoStepper so the two presses never
                // share state.
                ButtonComponent(
                    definition = data.incrementButtonProperties,
                    style = appStyling.componentStyleProvider.buttonStyleProvider.buttonStyle(
                        token = ButtonToken.ICON_PRIMARY
                    ),
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    onClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    },
                    onPress = {
                        incrementPressHandler.start {
                            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            // Sends one increment action on each run of the stepping block and is
                            // skipped when onClick is null.
                            data.incrementButtonProperties.onClick?.handle(
                                handler = handler
                            )
                        }
                    },
                    onRelease = {
                        incrementPressHandler.stop()
                    }
                )
            }
        }
    }
}
