/*
 * Turns a loaded StukjeZon offer and a requested piece count into the calculator screen output.
 * The invoke operator first reads the offer from the data container, then normalises the amount.
 * If the amount had to change, it writes the corrected value back through the view model and
 * returns a default Output, so a full output is built only for an amount that is already in range.
 * On that path every label, figure and button state comes from the offer and amount, with money
 * formatted by the view model, and the same figures are stored on the view model as a
 * StukjeZonStateModel.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.add
import com.seldavan.enecoapp.shared.common.localization.deliveryAmountLabel
import com.seldavan.enecoapp.shared.common.localization.deliveryStatistics1
import com.seldavan.enecoapp.shared.common.localization.deliveryStatistics2
import com.seldavan.enecoapp.shared.common.localization.next
import com.seldavan.enecoapp.shared.common.localization.oneTimeCostLabelShort
import com.seldavan.enecoapp.shared.common.localization.oneTimeCostsLabel
import com.seldavan.enecoapp.shared.common.localization.reductionAmountLabel
import com.seldavan.enecoapp.shared.common.localization.savingAmountLabel
import com.seldavan.enecoapp.shared.common.localization.timesStukjeZon
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadableAttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.StukjeZonStateModel
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlin.math.max
import kotlin.math.min

/**
 * Holds the view model it builds for: it reads flowType and the amount formatters from it and
 * writes the current amount and the state model back into it.
 */
class PieceOfSunOutputBuilder(
    private val viewModel: PieceOfSunViewModelImpl,
) {
    /**
     * Has three outcomes: an Output carrying only the error flag when no offer is present, a
     * default Output after the amount is corrected, or the full calculator Output. The SALES flow
     * hides the information button and gets a red next button, while every other flow shows the
     * information button and gets a green add button.
     */
    suspend operator fun invoke(
        requestedAmount: Int,
        data: CommonDataContainer<*>
    ): PieceOfSunCommonViewModel.Output {
        // Stale data is used when present, and the nullable cast turns a missing value into null.
        // A value of any other type would throw ClassCastException here.
        val stukjeZonOffer = (data.actualOrStaleData) as StukjeZonOffer?
        if (stukjeZonOffer === null) {
            // Only the error flag from the container's loading state is set, and every other field
            // keeps its Output default.
            return PieceOfSunCommonViewModel.Output(isError = data.loadingState.isError)
        }

        // -1 means no amount chosen yet: default to three, else clamp to the offered range
        val amount = when {
            // Example: with maxAmountToOffer 2 the default becomes 2 rather than 3. An explicit
            // request of 0 becomes 1, and a request of 9 against a maximum of 4 becomes 4.
            requestedAmount == -1 -> 3.coerceAtMost(stukjeZonOffer.maxAmountToOffer)
            else -> max(1, min(requestedAmount, stukjeZonOffer.maxAmountToOffer))
        }

        // When normalisation changed the value, the corrected amount is written back and a default
        // Output is returned. A requested -1 lands here whenever the resulting amount is not -1,
        // for example 3 when the maximum is 5.
        if (amount != requestedAmount) {
            viewModel.setCurrentAmount(amount)
            return PieceOfSunCommonViewModel.Output()
        }

        // A missing title or description becomes an empty string, so the header texts can still be
        // built.
        val title = stukjeZonOffer.title ?: ""
        val description = stukjeZonOffer.description ?: ""

        // Serves as the number of years: it multiplies yearlyAmountSaving for the reduction and
        // saving figures, and it fills yearsPerAmount and the reduction and saving labels.
        // Example: a yearly saving of 20 with amount 3 gives a reduction of 20 * 3 * 5 = 300, and
        // a price of 50 per piece gives one-time costs of 150.
        val stukjeDolphinAmount = 5

        // Delivery uses amount * 250 with integer division by 2800. Amount 3 gives 750 and 750 *
        // 100 / 2800 = 26 percent, truncated. The saving is the total reduction minus
        // pricePerStukjeZon * amount, so it can be negative.
        return PieceOfSunCommonViewModel.Output(
            selectedAmount = amount,
            yearsPerAmount = stukjeDolphinAmount,
            stukjeZon = stukjeZonOffer,
            isError = false,
            header = title.attributed(FontToken.HEADING_S).asLoadableAttributedText,
            subHeader = description.attributed(FontToken.BODY_M_DEFAULT).asLoadableAttributedText,
            decreaseButtonEnabled = amount > 1,
            currentAmountLabel = Localization.solarinsight.timesStukjeZon(amount.toString()).attributed(FontToken.HEADING_S)
                .asLoadableAttributedText,
            increaseButtonEnabled = amount < stukjeZonOffer.maxAmountToOffer,
            reductionAmount = stukjeZonOffer.yearlyAmountSaving.times(amount)
                .times(stukjeDolphinAmount)
                .let { viewModel.getShortFormattedAmount(it) }
                .attributed(FontToken.HEADING_S)
                .asLoadableAttributedText,
            reductionAmountLabel = Localization.solarinsight.pieceOfSunCalculator.reductionAmountLabel(
                stukjeDolphinAmount.toString()
            ),
            oneTimeCosts = stukjeZonOffer.pricePerStukjeZon.times(amount)
                .let { viewModel.getShortFormattedAmount(it) }
                .attributed(FontToken.HEADING_S)
                .asLoadableAttributedText,
            oneTimeCostsLabel = Localization.solarinsight.pieceOfSunCalculator.oneTimeCostsLabel(),
            savingAmount =
                stukjeZonOffer.yearlyAmountSaving.times(amount)
                    .times(stukjeDolphinAmount)
                    .minus(stukjeZonOffer.pricePerStukjeZon.times(amount))
                    .let { viewModel.getShortFormattedAmount(it) }
                    .attributed(FontToken.HEADING_M, AttributedText.Attribute.Color(ColorToken.FEEDBACK_SUCCESS))
                    .asLoadableAttributedText,
            savingAmountLabel = Localization.solarinsight.pieceOfSunCalculator.savingAmountLabel(
                stukjeDolphinAmount.toString()
            ),
            summaryPrimaryText = (stukjeZonOffer.deliveryTitle ?: "").attributed(FontToken.HEADING_OVERLINE)
                .asLoadableAttributedText,
            summarySecondaryText =
                AttributedText.Composition(
                    listOf(
                        "${amount * 250} ".attributed(FontToken.HEADING_M),
                        Localization.solarinsight.pieceOfSunCalculator.deliveryAmountLabel()
                            .attributed(FontToken.HEADING_XS)
                    )
                ).asLoadableAttributedText,
            summaryTertiaryText = AttributedText.Composition(
                listOf(
                    Localization.solarinsight.pieceOfSunCalculator.deliveryStatistics1()
                        .attributed(FontToken.BODY_M_DEFAULT),
                    "${((amount * 250) * 100 / 2800)} % ".attributed(FontToken.BODY_M_STRONG),
                    Localization.solarinsight.pieceOfSunCalculator.deliveryStatistics2(2800.toString())
                        .attributed(FontToken.BODY_M_DEFAULT)
                )
            ).asLoadableAttributedText,
            showInformationButton = viewModel.flowType != PieceOfSunCommonViewModel.FlowType.SALES,
            bottomTitle = Localization.solarinsight.timesStukjeZon(amount.toString()).attributed(FontToken.BODY_M_STRONG)
                .asLoadableAttributedText,
            bottomSubtitle = viewModel.getLongFormattedAmount(
                stukjeZonOffer.pricePerStukjeZon.times(amount)
            ).attributed(FontToken.BODY_S_DEFAULT).asLoadableAttributedText,
            bottomSubtitleLabel = Localization.solarinsight.pieceOfSunCalculator.oneTimeCostLabelShort()
                .attributed(FontToken.BODY_S_DEFAULT).asLoadableAttributedText,
            bottomButtonEnabled = true,
            bottomButtonText = if (viewModel.flowType == PieceOfSunCommonViewModel.FlowType.SALES)
                (Localization.solarinsight.pieceOfSunCalculator.button.next()).attributed(
                    FontToken.BODY_M_STRONG, ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND
                )
            else
                Localization.solarinsight.pieceOfSunCalculator.button.add()
                    .attributed(
                        FontToken.BODY_M_STRONG,
                        ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND
                    ),
            bottomButtonColor = if (viewModel.flowType == PieceOfSunCommonViewModel.FlowType.SALES)
                PieceOfSunCommonViewModel.Output.ButtonColor.RED else
                PieceOfSunCommonViewModel.Output.ButtonColor.GREEN,
        ).also {
            // Runs only on the full-output path, after the Output is created, so the stored state
            // model matches the amount just rendered. It repeats the reduction and saving
            // arithmetic and keeps the per-piece pricePerStukjeZon rather than the total.
            viewModel._stukjeZonStateModel =
                StukjeZonStateModel(
                    identifier = "",
                    crossSellDiscountCode = "",
                    amount = amount,
                    pricePerPiece = stukjeZonOffer.pricePerStukjeZon,
                    savingAmount = viewModel.getShortFormattedAmount(
                        stukjeZonOffer.yearlyAmountSaving.times(amount)
                            .times(stukjeDolphinAmount)
                            .minus(stukjeZonOffer.pricePerStukjeZon.times(amount))
                    ),
                    reductionAmount = viewModel.getShortFormattedAmount(
                        stukjeZonOffer.yearlyAmountSaving.times(amount).times(stukjeDolphinAmount)
                    ),
                    yearsPerAmount = stukjeDolphinAmount
                )
        }
    }
}
