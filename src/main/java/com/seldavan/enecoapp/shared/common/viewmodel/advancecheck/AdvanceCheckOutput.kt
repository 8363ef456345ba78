/*
 * Builds the advance-payment check detail screen from an AdvancePaymentAdvice, the price cap flag
 * and the view model state. When there is no differing advice to show, it returns a plain message
 * built from the on-track texts. Otherwise it derives a HIGH or LOW indication once, and that
 * indication picks every direction-dependent text, the chat topic and the gauge image. Nullable
 * advice texts fall back to empty strings before being styled with font and color tokens. The
 * private changeAmountItem helper turns the current and advised amounts into rows, and the view
 * model's loading state drives both action buttons.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.advancecheck

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.domain.advancepayment.formatForecastAmount
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.adviceAmount
import com.seldavan.enecoapp.shared.common.localization.changeAmount
import com.seldavan.enecoapp.shared.common.localization.currentAmount
import com.seldavan.enecoapp.shared.common.localization.manualChangeButton
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.useAdviceButton
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

/** Maps the price cap flag, the view model state and the [AdvancePaymentAdvice] to the [AdvanceCheckDetailViewModel.Output]. */
internal fun advanceCheckOutput(
    isPriceCap: Boolean,
    state: AdvanceCheckDetailViewModelImpl.State,
    advice: AdvancePaymentAdvice,
): AdvanceCheckDetailViewModel.Output {
    // Advice is shown only when the status toggle explicitly enables it and the advised amount
    // differs from the current one. A null statusToggle or a null showAdvice counts as false. For
    // example, with showAdvice true and both amounts equal, hasAdvice is false and the message
    // branch is used.
    val hasAdvice = advice.statusToggle?.showAdvice == true && advice.current != advice.advice
    return when {
        // The message branch reads only useAdviceSuccess from the state and ignores the loading
        // state. Each of its two texts is chosen only by the price cap flag.
        !hasAdvice -> {
            // Both branches use the same localized navigation title, so a title change has to be
            // made in both places.
            val title = Localization.advancePaymentAdvice.title()
            // A missing on-track title or body becomes an empty styled string rather than failing,
            // so the message can render with blank text.
            AdvanceCheckDetailViewModel.Output(
                navigationBarProperties = NavigationBarDefinition(title = title),
                content =
                    AdvanceCheckDetailViewModel.Content.Message(
                        title =
                            (if (isPriceCap) advice.cyneviaOntrackTitle else advice.cyneviaOntrackNoPriceCapTitle)
                                .orEmpty()
                                .attributed(FontToken.HEADING_2XS, ColorToken.TEXT_PRIMARY),
                        body =
                            (if (isPriceCap) advice.cyneviaOntrackBody else advice.cyneviaOntrackNoPriceCapBody)
                                .orEmpty()
                                .attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
                        success = state.useAdviceSuccess,
                    ),
            )
        }
        else -> {
            // The indication is computed once and reused by every later when block. Adding a new
            // Indication value forces each of those exhaustive whens to handle it.
            val indication =
                when {
                    // A current amount below the advised amount selects HIGH, the high-usage
                    // texts. For example, current 100 and advice 130 gives HIGH. Equal amounts
                    // never reach this branch because hasAdvice excludes them, so the else case
                    // covers current above advice and gives LOW.
                    advice.current < advice.advice -> AdvanceCheckDetailViewModel.Content.Advice.Gauge.Indication.HIGH
                    else -> AdvanceCheckDetailViewModel.Content.Advice.Gauge.Indication.LOW
                }

            val title = Localization.advancePaymentAdvice.title()
            // Both buttons take the same component state, so while loadingState reports loading,
            // neither the use-advice nor the manual-change action shows as active.
            AdvanceCheckDetailViewModel.Output(
                navigationBarProperties = NavigationBarDefinition(title = title),
                content =
                    AdvanceCheckDetailViewModel.Content.Advice(
                        title =
                            when (indication) {
                                // Each cynevia text has four variants: usage direction times
                                // price cap flag.
                                AdvanceCheckDetailViewModel.Content.Advice.Gauge.Indication.HIGH -> if (isPriceCap) advice.cyneviaHighusageTitle else advice.cyneviaHighusageNoPriceCapTitle
                                // A missing variant is not replaced by another direction or by the
                                // other price cap variant. It becomes an empty string.
                                AdvanceCheckDetailViewModel.Content.Advice.Gauge.Indication.LOW -> if (isPriceCap) advice.cyneviaLowusageTitle else advice.cyneviaLowusageNoPriceCapTitle
                            }
                                .orEmpty()
                                .attributed(FontToken.HEADING_2XS, ColorToken.TEXT_PRIMARY),
                        body =
                            when (indication) {
                                // The body uses the same direction and price cap choice as the
                                // title, so title and body always come from the same variant.
                                AdvanceCheckDetailViewModel.Content.Advice.Gauge.Indication.HIGH -> if (isPriceCap) advice.cyneviaHighusageBody else advice.cyneviaHighusageNoPriceCapBody
                                AdvanceCheckDetailViewModel.Content.Advice.Gauge.Indication.LOW -> if (isPriceCap) advice.cyneviaLowusageBody else advice.cyneviaLowusageNoPriceCapBody
                            }
                                .orEmpty()
                                .attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
                        adviceTitle =
                            advice.adviceTitle
                                .orEmpty()
                                .attributed(FontToken.HEADING_2XS, ColorToken.TEXT_PRIMARY),
                        adviceBody =
                            when (indication) {
                                // The advice body depends only on the direction, with no price cap
                                // variant. The advice title and the footer do not depend on the
                                // indication at all.
                                AdvanceCheckDetailViewModel.Content.Advice.Gauge.Indication.HIGH -> advice.adviceHighusageBody
                                AdvanceCheckDetailViewModel.Content.Advice.Gauge.Indication.LOW -> advice.adviceLowusageBody
                            }
                                .orEmpty()
                                .attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
                        footer =
                            advice.footer
                                .orEmpty()
                                .attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
                        explanationTitle =
                            when (indication) {
                                // Explanation texts follow the same four-way choice as the
                                // cynevia texts.
                                AdvanceCheckDetailViewModel.Content.Advice.Gauge.Indication.HIGH -> if (isPriceCap) advice.explanationHighusageTitle else advice.explanationHighusageNoPriceCapTitle
                                // A low-usage advice with the price cap flag off takes the
                                // no-price-cap explanation title.
                                AdvanceCheckDetailViewModel.Content.Advice.Gauge.Indication.LOW -> if (isPriceCap) advice.explanationLowusageTitle else advice.explanationLowusageNoPriceCapTitle
                            }
                                .orEmpty()
                                .attributed(FontToken.HEADING_2XS, ColorToken.TEXT_PRIMARY),
                        explanationBody =
                            when (indication) {
                                // The explanation body mirrors the explanation title's four-way
                                // choice.
                                AdvanceCheckDetailViewModel.Content.Advice.Gauge.Indication.HIGH -> if (isPriceCap) advice.explanationHighusageBody else advice.explanationHighusageNoPriceCapBody
                                AdvanceCheckDetailViewModel.Content.Advice.Gauge.Indication.LOW -> if (isPriceCap) advice.explanationLowusageBody else advice.explanationLowusageNoPriceCapBody
                            }
                                .orEmpty()
                                .attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
                        chatButton =
                            ChatButtonDefinition(
                                null,
                                onClick =
                                    AdvanceCheckDetailViewModel.Event.OpenChat(
                                        when (indication) {
                                            // The chat button carries the customer care topic as
                                            // its click event, so opening chat from a high-usage
                                            // advice uses INTERMEDIATE_INCREASE and a low-usage
                                            // one uses INTERMEDIATE_LOWER.
                                            AdvanceCheckDetailViewModel.Content.Advice.Gauge.Indication.HIGH -> CustomerCareEnum.INTERMEDIATE_INCREASE
                                            AdvanceCheckDetailViewModel.Content.Advice.Gauge.Indication.LOW -> CustomerCareEnum.INTERMEDIATE_LOWER
                                        },
                                    ),
                            ),
                        changeAmount =
                            AdvanceCheckDetailViewModel.Content.Advice.ChangeAmount(
                                title =
                                    (if (isPriceCap) Localization.advancePaymentAdvice.detail.changeAmount() else advice.cyneviaNoPriceCapChangeAmount.orEmpty())
                                        .attributed(FontToken.HEADING_2XS, ColorToken.TEXT_PRIMARY),
                                items =
                                    listOf(
                                        advice.current.changeAmountItem(
                                            Localization.advancePaymentAdvice.detail.currentAmount(),
                                        ),
                                        advice.advice.changeAmountItem(
                                            Localization.advancePaymentAdvice.detail.adviceAmount(),
                                        ),
                                    ),
                            ),
                        stackedButtonGroupDefinition =
                            StackedButtonGroupDefinition(
                                primaryButtonProperties =
                                    ButtonDefinition(
                                        text = Localization.advancePaymentAdvice.detail.useAdviceButton(),
                                        state = if (state.loadingState.isLoading) ComponentState.LOADING else ComponentState.ACTIVE,
                                        onClick = AdvanceCheckDetailViewModel.Event.UseAdvice,
                                    ),
                                secondaryButtonProperties =
                                    ButtonDefinition(
                                        text = Localization.advancePaymentAdvice.detail.manualChangeButton(),
                                        state = if (state.loadingState.isLoading) ComponentState.LOADING else ComponentState.ACTIVE,
                                        onClick = AdvanceCheckDetailViewModel.Event.ManualChange,
                                    ),
                            ),
                        gauge =
                            AdvanceCheckDetailViewModel.Content.Advice.Gauge(
                                indication = indication,
                                image =
                                    when (indication) {
                                        // The gauge image follows the indication. Its displayed
                                        // value comes from formatForecastAmount and is shown as an
                                        // empty string when that returns null.
                                        AdvanceCheckDetailViewModel.Content.Advice.Gauge.Indication.HIGH -> Images.YEAR_CHECK_GAUGE_HIGH
                                        AdvanceCheckDetailViewModel.Content.Advice.Gauge.Indication.LOW -> Images.YEAR_CHECK_GAUGE_LOW
                                    },
                                value =
                                    advice
                                        .formatForecastAmount()
                                        .orEmpty()
                                        .attributed(FontToken.HEADING_M, ColorToken.TEXT_PRIMARY),
                            ),
                        loadingState = state.loadingState,
                    ),
            )
        }
    }
}

/**
 * Formats an amount with the no-fractions currency formatter and pairs it with a styled label. A
 * null formatter result becomes an empty value. The current amount is always listed before the
 * advised amount in the change-amount section.
 */
private fun CurrencyAmount.changeAmountItem(title: String) =
    AdvanceCheckDetailViewModel.Content.Advice.ChangeAmount.Item(
        name = title.attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
        value =
            CurrencyFormatter.noFractions
                .string(this)
                .orEmpty()
                .attributed(FontToken.HEADING_XS, ColorToken.TEXT_PRIMARY),
    )
