/*
 * Builds the order-confirmation view model for the boiler comfort offer stored on the selected
 * account. createViewModel waits for the first offer, then derives from it the price list, order
 * request, analytics parameters and promotion terms keys. It also wires a success block that sends
 * a finished event and reloads product offers and products. Only the item output is rebuilt on
 * each later offer emission; the rest comes from the first offer. Both price builders share one
 * promotion rule and differ only in font sizes.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order

import com.seldavan.enecoapp.shared.common.domain.boilercomfort.getActieVoorwaardenUrlRemoteConfigKey
import com.seldavan.enecoapp.shared.common.domain.boilercomfort.getVoorwaardenUrlRemoteConfigKey
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.firstYear
import com.seldavan.enecoapp.shared.common.localization.month
import com.seldavan.enecoapp.shared.common.localization.year
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AttributedText.Attribute.Font
import com.seldavan.enecoapp.shared.common.util.AttributedText.Attribute.Strikethrough
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.order.OrderCommonViewModel.Output.Price
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.CrossSellCommonViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

data class BoilerComfortOfferOrderViewModelFactory(val appModel: AppModel) {
    /**
     * Emits the boiler comfort offer chosen on the selected account (the subscription screen stores
     * it there), and nothing until an offer is chosen.
     */
    val offerFlow: Flow<BoilerComfortOffer> = appModel.modelData.dataFlow
        .mapNotNull { it?.selectedAccountData?.boilerComfortChosenOffer }

    /**
     * Suspends until an offer has been chosen, because both the price list and the first offer are
     * read through offerFlow.first().
     */
    suspend fun createViewModel(): OrderCommonViewModelImpl {
        // Built once, before the output flow, so a later offer changes the item in each emission
        // but not this price list.
        val priceList = createPriceList()
        val outputFlow = offerFlow.map { offer ->
            OrderConfirmationViewModelOutputInit(
                CrossSellCommonViewModel.TypeViewModel.BoilerComfort,
                listOf(
                    OrderCommonViewModel.Output.Item(
                        offer.productName?.attributed(),
                        createMultiPrice(),
                        offer.productDescription?.attributed(),
                        offer.promotion
                    )
                ),
                priceList,
                null,
                null
            )
        }
        val offer = offerFlow.first()
        val orderRequest = appModel.order.orderRequestForBoilerComfortOffer(offer)
        val screenName = Analytics.Screen.KC_CHOICES_ORDER_SUMMARY.screenName
        // The "value" entry is the formatted monthly price, because createPriceList puts it first.
        // It falls back to "empty" when the formatter returns null.
        val eventParameters = mapOf(
                "value" to (priceList.firstOrNull()?.price?.string
                        ?: "empty"),
                "ketel_comfort_promotion_type" to (offer.promotionTypeString.orEmpty()),
                "ketel_comfort_dicsount_code" to (offer.discountCode.orEmpty())
        )
        // This depends on the offer's promotion field, not on yearlyCostsPromotion, so it can
        // differ from what the price rows show.
        val hasPromotion = offer.promotion != null
        // Both terms keys are null when the offer has no promotion type.
        val voorwaardenUrlRemoteConfigKey = offer.promotionType?.getVoorwaardenUrlRemoteConfigKey()
        val actieVoorwaardenUrlRemoteConfigKey = offer.promotionType?.getActieVoorwaardenUrlRemoteConfigKey()
        return OrderCommonViewModelImpl(
                outputFlow,
                orderRequest,
                screenName,
                "kc_cta_order_confirm",
                eventParameters,
                "kc_checkbox_privacy",
                hasPromotion,
                voorwaardenUrlRemoteConfigKey,
                actieVoorwaardenUrlRemoteConfigKey,
                appModel
        ) {
            // The finished event is sent only when app data is loaded.
            appModel.data?.let { OrderCommonViewModelImpl.sendBoilerComfortFinishedEvent(it) }

            // The product offers and the products are fetched again concurrently in the caller's
            // scope, so the new subscription shows; join waits for the offers, await for the products.
            val productOffers = async { loadProductOffers(this@BoilerComfortOfferOrderViewModelFactory) }
            val products = async { loadProducts(this@BoilerComfortOfferOrderViewModelFactory) }
            productOffers.join()
            products.await()
        }
    }

    /**
     * Used for the item in each output emission, with larger fonts than createPriceList. It reads
     * the offer again through offerFlow.first() rather than taking the mapped one.
     */
    suspend fun createMultiPrice(): Price {
        val offer = offerFlow.first()
        val monthlyCosts = Price.LabeledPrice(
                Localization.products.costs.month(),
                CurrencyFormatter.derived.string(offer.monthlyCosts)?.attributed(Font(19, Font.Weight.BOLD)),
                null
        )
        // The first-year label is used only for a real discount. For example, yearlyCostsPromotion
        // 120 and yearlyCosts 150 show 120 under the first-year label with 150 struck through. If
        // the promotion is null or equal to 150, the plain year label shows 150 and nothing is
        // struck.
        val firstYearLabelData = when {
            offer.yearlyCostsPromotion != null && offer.yearlyCostsPromotion != offer.yearlyCosts ->
                Localization.boilerComfort.chooseSubscription.firstYear()
            else -> Localization.products.costs.year()
        }
        // While a promotional yearly price applies, the regular yearly price is shown struck through
        val yearlyCosts = Price.LabeledPrice(
                firstYearLabelData,
                CurrencyFormatter.derived.string(offer.yearlyCostsPromotion ?: offer.yearlyCosts
                )?.attributed(Font(17)),
                if (offer.yearlyCostsPromotion != null && offer.yearlyCostsPromotion != offer.yearlyCosts) CurrencyFormatter.derived.string(offer.yearlyCosts
                )
                        ?.attributed(Font(17), Strikethrough())
                else null
        )

        return Price.Multi(listOf(monthlyCosts, yearlyCosts))
    }

    /**
     * Applies the same promotion rule as createMultiPrice, with a 17 bold monthly font and 14 for
     * the yearly rows.
     */
    suspend fun createPriceList(): List<Price.LabeledPrice> {
        val offer = offerFlow.first()
        val monthlyCosts = Price.LabeledPrice(
                Localization.products.costs.month(),
                CurrencyFormatter.derived.string(offer.monthlyCosts)
                        ?.attributed(Font(17, Font.Weight.BOLD)),
                null
        )
        val firstYearLabelData = when {
            offer.yearlyCostsPromotion != null && offer.yearlyCostsPromotion != offer.yearlyCosts ->
                Localization.boilerComfort.chooseSubscription.firstYear()
            else -> Localization.products.costs.year()
        }
        val yearlyCosts = Price.LabeledPrice(
                firstYearLabelData,
                CurrencyFormatter.derived.string(offer.yearlyCostsPromotion ?: offer.yearlyCosts
                )?.attributed(Font(14)),
                if (offer.yearlyCostsPromotion != null && offer.yearlyCostsPromotion != offer.yearlyCosts)
                    CurrencyFormatter.derived.string(offer.yearlyCosts)
                            ?.attributed(Font(14), Strikethrough())
                else null
        )

        // The monthly entry must stay first, because createViewModel takes the analytics "value"
        // from the first element.
        return listOf(monthlyCosts, yearlyCosts)
    }
}
