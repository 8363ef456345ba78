package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceViewModel
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.card.TransitionBlockComponent
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.indicator.TransitionIndicatorComponent
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional

/**
 * The advice: transition indicator, the forecast text with its inline info icon (a tap on the
 * text sends the icon's event), the primary, secondary and details buttons, the optional term
 * amount block and the disclaimer. Each part shows its own loading state.
 */
@Composable
internal fun AdviceDetails(advice: PaymentAdviceViewModel.Output.Advice, style: PaymentAdviceViewModel.Style) {
    Column(verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp)) {
        LoadableContent(advice.indicatorProperties) { TransitionIndicatorComponent(it) }
        LoadableContent(advice.forecastText) { text ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextComponent(
                    text,
                    style.adviceTextStyle,
                    Modifier.weight(1f, fill = false).clickableWithOptional(event = advice.infoIcon?.onClick),
                )
                AdviceInfoIconContent(advice)(text)
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(style.buttonSpacing.dp)) {
            LoadableContent(advice.primaryButtonProperties) {
                ButtonComponent(it, Modifier.fillMaxWidth(), style = style.primaryButtonStyle)
            }
            LoadableContent(advice.secondaryButtonProperties) {
                ButtonComponent(it, Modifier.fillMaxWidth(), style = style.secondaryButtonStyle)
            }
            LoadableContent(advice.detailsButtonProperties) {
                ButtonComponent(it, Modifier.fillMaxWidth(), style = style.thirdButtonStyle)
            }
        }
        advice.termAmountEntry?.let { TermAmountEntryContent(it, style) }
        LoadableContent(advice.disclaimerText) { TextComponent(it, style.disclaimerTextStyle) }
    }
}

/**
 * No advice: title, text, meter readings button, transition block, installment amount button,
 * the cynevia text, the disclaimer and, when present, the term amount block below a divider.
 */
@Composable
internal fun NoAdviceDetails(advice: PaymentAdviceViewModel.Output.NoAdvice, style: PaymentAdviceViewModel.Style) {
    Column(verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp)) {
        LoadableContent(advice.title) { TextComponent(it, style.noAdviceTitleTextStyle) }
        LoadableContent(advice.text) { TextComponent(it, style.noAdviceBodyTextStyle) }
        LoadableContent(advice.meterReadingsButtonProperties) {
            ButtonComponent(it, Modifier.fillMaxWidth(), style = style.meterReadingsButtonStyle)
        }
        LoadableContent(advice.transitionBlockProperties) { TransitionBlockComponent(it) }
        LoadableContent(advice.installmentAmountButtonProperties) {
            ButtonComponent(it, Modifier.fillMaxWidth(), style = style.installmentAmountButtonStyle)
        }
        LoadableContent(advice.cyneviaText) { TextComponent(it, style.noAdviceCyneviaTextStyle) }
        LoadableContent(advice.disclaimerText) { TextComponent(it, style.disclaimerTextStyle) }
        advice.termAmountEntry?.let {
            DividerComponent()
            TermAmountEntryContent(it, style)
        }
    }
}

/**
 * The term amount block: its title, description and the link to the amount build-up.
 */
@Composable
private fun TermAmountEntryContent(entry: PaymentAdviceViewModel.Output.TermAmountEntry, style: PaymentAdviceViewModel.Style) {
    LoadableContent(entry.title) { TextComponent(it, style.termAmountDisclaimerTitleStyle) }
    LoadableContent(entry.description) { TextComponent(it, style.termAmountDisclaimerBodyStyle) }
    LoadableContent(entry.buildUpEntryLink) { LinkComponent(linkDefinition = it) }
}

/**
 * The advice image over the full width (ImageContent fills the width).
 */
@Composable
internal fun AdviceImage(image: ImageDefinition) {
    ImageContent(image)
}
