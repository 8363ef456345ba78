/*
 * Builds the boiler comfort info screen output from two data containers: the boiler comfort offer
 * info and the list of product offers. Each call to invoke reads the current or stale data from
 * both containers. It formats the total monthly cost, and the maintenance and material shares of
 * it, as attributed text. It also picks the promotion of the first boiler comfort offer and fills
 * in the localized body texts and dialog labels. The companion helper formats one price component
 * with a leading plus sign and is used once per component, and missing data gives null fields
 * rather than failures.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.format
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

class BoilerComfortInfoSuspendLambda(
    val boilerComfortContainer: CommonDataContainer<BoilerComfortOfferInfo?>,
    val offersContainer: CommonDataContainer<List<ProductOffer>?>
) {
    /**
     * Synchronous despite the class name: it recomputes everything from whatever the containers
     * hold at call time, so calling it again after a container updates gives fresh output.
     */
    operator fun invoke(): BoilerComfortInfoViewModelOutput {
        val boilerComfortOfferInfo = boilerComfortContainer.actualOrStaleData

        val monthlyCost = boilerComfortOfferInfo
            ?.productConfiguration
            ?.monthlyCosts
        // Missing offer info or cost gives empty text, so the localized bodies below still receive
        // an argument.
        val monthlyCostString = monthlyCost?.let { CurrencyFormatter.default.string(it) } ?: ""

        // Loading state comes from both containers combined with plus, so the offers list takes
        // part even though only its promotion is used.
        val loadingState = boilerComfortContainer
            .plus(offersContainer)
            .loadingState

        val offers = offersContainer.actualOrStaleData
        // Only KETEL_COMFORT offers count; with none, or with no offer list at all, promotion ends
        // up null.
        val plans = offers?.filter { it.offerType == ProductOffer.OfferType.KETEL_COMFORT }
        val plan = plans?.firstOrNull()
        val promotion = plan?.promotion

        // The main price uses 30-point text with an 18-point superscript part, while the component
        // prices in the companion use 20 and 12.
        val fontAttributes = listOf(
            AttributedText.Attribute.Font(
                size = 30,
                weight = AttributedText.Attribute.Font.Weight.MEDIUM
            )
        )
        val superScriptFontAttributes = listOf(
            AttributedText.Attribute.Font(
                size = 18,
                weight = AttributedText.Attribute.Font.Weight.MEDIUM
            )
        )
        val monthlyCostParts = monthlyCost?.format(
            fontAttributes,
            superScriptFontAttributes,
            currencyFormatter = CurrencyFormatter.derived
        )

        val monthlyCostsMaintenanceComposition = monthlyCostsComposition(
            boilerComfortContainer,
            BoilerComfortOfferInfo.ProductConfiguration.PriceComponent.Key.YEARLYMAINTENANCECOST
        )
        val monthlyCostsMaterialComposition = monthlyCostsComposition(
            boilerComfortContainer,
            BoilerComfortOfferInfo.ProductConfiguration.PriceComponent.Key.MATERIALCOST
        )

        // Only this text collapses doubled percent signs into one; the subscriptions text keeps
        // them as returned.
        val bottomCardExplanation = Localization.boilerComfort.info.bottomCard.body(monthlyCostString)
            .replace("%%", "%")
        val subscriptionBreakdown = Localization.boilerComfort.info.subscriptions.body(monthlyCostString)

        return BoilerComfortInfoViewModelOutput(
            loadingState = loadingState,
            promotion = promotion,
            pricePerMonth = monthlyCostParts,
            yearlyMaintenancePricePerMonth = monthlyCostsMaintenanceComposition,
            materialPricePerMonth = monthlyCostsMaterialComposition,
            bodyText = bottomCardExplanation,
            subscriptionsText = subscriptionBreakdown,
            yearlyMaintenanceInfo = boilerComfortOfferInfo?.let {
                // Dialog info is null whenever offer info is missing; the title and body labels
                // come from the offer data itself.
                BoilerComfortInfoViewModelOutput.Info(
                    it.label(BoilerComfortOfferInfo.Label.Key.MaintenanceDialogTitle),
                    it.label(BoilerComfortOfferInfo.Label.Key.MaintenanceDialogBody)
                )
            },
            materialInfo = boilerComfortOfferInfo?.let {
                BoilerComfortInfoViewModelOutput.Info(
                    it.label(BoilerComfortOfferInfo.Label.Key.MaterialDialogTitle),
                    it.label(BoilerComfortOfferInfo.Label.Key.MaterialDialogBody)
                )
            }
        )
    }

    companion object {
        fun monthlyCostsComposition(
            boilerComfortOfferInfoState: CommonDataContainer<BoilerComfortOfferInfo?>,
            priceComponentKey: BoilerComfortOfferInfo.ProductConfiguration.PriceComponent.Key
        ): AttributedText.Composition? {
            // Returns null when there is no data, no product configuration or no cost for this
            // component key.
            val amount = boilerComfortOfferInfoState
                .actualOrStaleData
                ?.productConfiguration
                ?.monthlyCostsForComponent(priceComponentKey)
                ?: return null

            val fontAttributes = listOf(
                AttributedText.Attribute.Font(
                    size = 20,
                    weight = AttributedText.Attribute.Font.Weight.MEDIUM
                )
            )
            val superScriptFontAttributes = listOf(
                AttributedText.Attribute.Font(
                    size = 12,
                    weight = AttributedText.Attribute.Font.Weight.MEDIUM
                )
            )

            // The result is a composition of a 20-point "+ " prefix followed by the formatted
            // amount, or null if format gives null.
            return amount.format(
                fontAttributes,
                superScriptFontAttributes,
                currencyFormatter = CurrencyFormatter.derived
            )?.let {
                AttributedText.Composition(
                    "+ ".attributed(
                        AttributedText.Attribute.Font(
                            20,
                            AttributedText.Attribute.Font.Weight.MEDIUM
                        )
                    ),
                    it
                )
            }
        }
    }
}
