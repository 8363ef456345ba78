package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.checkmarks
import com.seldavan.enecoapp.shared.common.localization.firstYear
import com.seldavan.enecoapp.shared.common.localization.header
import com.seldavan.enecoapp.shared.common.localization.month
import com.seldavan.enecoapp.shared.common.localization.perMonth
import com.seldavan.enecoapp.shared.common.localization.year
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionViewModelOutput.Item
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionViewModelOutput.Section
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInterface
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.PromotionType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.cheapest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.find
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Builds the choose-subscription screen output from the offer list, the offer labels, the
 * currently selected offer and the screen state. Null means there is nothing to show yet (no
 * offers or no labels loaded); a failed offers load gives no sections and an empty summary.
 */
internal fun chooseBoilerComfortSubscriptionOutput(
    offersContainer: CommonDataContainer<List<BoilerComfortOfferInterface>>,
    infoContainer: CommonDataContainer<BoilerComfortOfferInfo>,
    offer: BoilerComfortOfferInterface?,
    state: ChooseBoilerComfortSubscriptionState,
): ChooseBoilerComfortSubscriptionViewModelOutput? {
    if (offersContainer.isFailure) {
        return ChooseBoilerComfortSubscriptionViewModelOutput(
            emptyList(),
            ChooseBoilerComfortSubscriptionViewModelOutput.Summary("".attributed(), "".attributed(), null),
        )
    }
    val offers = offersContainer.actualOrStaleData ?: return null
    val offerInfo = infoContainer.actualOrStaleData ?: return null

    // The checkmarks section always comes first.
    val sections = mutableListOf(
        Section(items = Localization.boilerComfort.chooseSubscription.checkmarks().map { Item.Checkmark(it) })
    )

    // The selected types come from the state resolved against the current offers, so the checked
    // flags match offers that actually exist.
    val checkedMaintenanceType = state.derivedMaintenanceType(offers)
    val checkedMaterialType = state.derivedMaterialType(offers)
    val perMonth = Localization.boilerComfort.chooseSubscription.perMonth()

    // Each interval option is priced by its cheapest offer; two-yearly comes before yearly, and an
    // interval without offers is left out. The statistics ids are not shown to the user.
    val maintenanceOptions = listOfNotNull(
        offers.cheapest(PromotionType.MaintenanceType.TWO_YEARLY)?.let {
            Item.Option(
                isChecked = checkedMaintenanceType == PromotionType.MaintenanceType.TWO_YEARLY,
                title = offerInfo.label(BoilerComfortOfferInfo.Label.Key.MaintenanceTwoYear),
                price = it.monthlyCostsIncVat,
                pricePeriod = perMonth,
                statistics = "2_years",
            )
        },
        offers.cheapest(PromotionType.MaintenanceType.YEARLY)?.let {
            Item.Option(
                isChecked = checkedMaintenanceType == PromotionType.MaintenanceType.YEARLY,
                title = offerInfo.label(BoilerComfortOfferInfo.Label.Key.MaintenanceOneYear),
                price = it.monthlyCostsIncVat,
                pricePeriod = perMonth,
                statistics = "yearly",
            )
        },
    )
    if (maintenanceOptions.isNotEmpty()) {
        sections += Section(
            header = Localization.boilerComfort.chooseSubscription.maintenanceInterval.header(),
            items = maintenanceOptions,
            dialog = Section.Dialog(
                offerInfo.label(BoilerComfortOfferInfo.Label.Key.MaintenanceDialogTitle),
                offerInfo.label(BoilerComfortOfferInfo.Label.Key.MaintenanceDialogBody),
            ),
            statistics = "kc_checkbox_maintenance_period",
        )
    }

    // Material costs are only defined for the pair of offers with the chosen interval: the
    // difference between the offers with and without material, or zero without the latter.
    if (checkedMaintenanceType != null) {
        val withMaterialOffer = offers.find(checkedMaintenanceType, PromotionType.MaterialType.WITH_MATERIAL)
        if (withMaterialOffer != null) {
            val withoutMaterialOffer = offers.find(checkedMaintenanceType, PromotionType.MaterialType.WITHOUT_MATERIAL)
            val materialCosts = withoutMaterialOffer
                ?.let { withMaterialOffer.monthlyCostsIncVat - it.monthlyCostsIncVat }
                ?: (withMaterialOffer.monthlyCostsIncVat * 0)
            sections += Section(
                header = Localization.boilerComfort.chooseSubscription.materialCosts.header(),
                items = listOf(
                    Item.Option(
                        isChecked = checkedMaterialType == PromotionType.MaterialType.WITH_MATERIAL,
                        title = offerInfo.label(BoilerComfortOfferInfo.Label.Key.Material),
                        price = materialCosts,
                        pricePeriod = perMonth,
                        body = offerInfo.label(BoilerComfortOfferInfo.Label.Key.MaterialFootnote),
                        statistics = "yes",
                    )
                ),
                dialog = Section.Dialog(
                    offerInfo.label(BoilerComfortOfferInfo.Label.Key.MaterialDialogTitle),
                    offerInfo.label(BoilerComfortOfferInfo.Label.Key.MaterialDialogBody),
                ),
                statistics = "kc_checkbox_maintenance_costs",
            )
        }
    }

    // With no offer selected the amounts are zero, so the summary can still be formatted.
    val monthlyCosts = offer?.monthlyCostsIncVat ?: CurrencyAmount(0L, 0)
    val yearlyCosts = offer?.yearlyCostsIncVat ?: CurrencyAmount(0L, 0)
    val yearlyPromotionCosts = offer?.yearlyCostsIncVatPromotion
    val monthlyText = AttributedText.Composition(
        CurrencyFormatter.derived.string(monthlyCosts).orEmpty().attributed(
            AttributedText.Attribute.Font(23, AttributedText.Attribute.Font.Weight.MEDIUM),
            AttributedText.Attribute.Color(colorDefinition.text()),
        ),
        " ".attributed(),
        Localization.products.costs.month().attributed(
            AttributedText.Attribute.Font(16, AttributedText.Attribute.Font.Weight.REGULAR),
            AttributedText.Attribute.Color(colorDefinition.darkGreyText()),
        ),
    )
    // The yearly line shows the promotion price when present; a promotion equal to the regular
    // price reads as a plain yearly price. With a promotion the regular price follows struck
    // through, and the label becomes the first-year wording.
    val hasPromotion = yearlyPromotionCosts != null && yearlyPromotionCosts != yearlyCosts
    val yearlyItems = mutableListOf<AttributedText>(
        CurrencyFormatter.derived.string(yearlyPromotionCosts ?: yearlyCosts).orEmpty().attributed(
            AttributedText.Attribute.Font(14),
            AttributedText.Attribute.Color(colorDefinition.text()),
        ),
        " ".attributed(),
    )
    if (hasPromotion) {
        yearlyItems += CurrencyFormatter.derived.string(yearlyCosts).orEmpty().attributed(
            AttributedText.Attribute.Font(14),
            AttributedText.Attribute.Color(colorDefinition.darkGreyText()),
            AttributedText.Attribute.Strikethrough(),
        )
        yearlyItems += " ".attributed()
    }
    val yearLabel = if (hasPromotion) Localization.afco.firstYear() else Localization.products.costs.year()
    yearlyItems += yearLabel.attributed(
        AttributedText.Attribute.Font(14),
        AttributedText.Attribute.Color(colorDefinition.darkGreyText()),
    )
    return ChooseBoilerComfortSubscriptionViewModelOutput(
        sections,
        ChooseBoilerComfortSubscriptionViewModelOutput.Summary(
            monthlyText,
            AttributedText.Composition(yearlyItems),
            offer?.promotionText,
        ),
    )
}
