/*
 * Turns an Afco domain object into the AfcoViewModelOutput a screen shows. The extension function
 * copies the texts, builds one ContractOffer per offer through createOffers, and renders the usage
 * and promotion texts in one colour token. It also groups the current contracts by end date.
 * createOffers keeps only the required non-cashback products, sums their discounted prices, and
 * attaches analytics events that share a single parameter map.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.date
import com.seldavan.enecoapp.shared.common.localization.eachMonth
import com.seldavan.enecoapp.shared.common.localization.eachYear
import com.seldavan.enecoapp.shared.common.localization.mostChosen
import com.seldavan.enecoapp.shared.common.localization.tapForDetails
import com.seldavan.enecoapp.shared.common.localization.tapToReturn
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.EventContainer
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.parseAttributedText
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoProduct.MarketingProductCodeTypeEnum.REQUIRED
import com.seldavan.enecoapp.shared.network.domain.afco.Offer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.sum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum.CASHBACK

/**
 * isDetailsHidden is passed through and also picks the toggle text: when hidden it is "tap for
 * details", otherwise "tap to return".
 */
fun Afco.toAfcoViewModelOutput(
    loadingState: CommonLoadingState,
    isDetailsHidden: Boolean
): AfcoViewModelOutput? = AfcoViewModelOutput(
    title = orderOfferTitle ?: "",
    text = orderOfferIntro ?: "",
    contractOffers = offers.mapIndexed { index, offer ->
        createOffers(offer, index, this)
    },
    detailText = if (isDetailsHidden) L.afco.tapForDetails() else L.afco.tapToReturn(),
    loadingState = loadingState,
    isDetailsHidden = isDetailsHidden,
    pricesContent = orderOfferUsage.orEmpty().parseAttributedText(
        attributes = arrayOf(
            AttributedText.Attribute.Color(appStyling.colorProvider.color(ColorToken.TEXT_ON_BACKGROUND_VAR5))
        )
    ),
    promotionContent = orderOfferAction?.parseAttributedText(
        attributes = arrayOf(
            AttributedText.Attribute.Color(appStyling.colorProvider.color(ColorToken.TEXT_ON_BACKGROUND_VAR5))
        )
    ),
    currentContracts = currentContracts
        // Contracts without an end date are grouped together and get an empty date label
        .groupBy { it.endDate }
        .map {
            // Contracts that share an end date are merged into one entry whose title has one
            // description per line, so two contracts ending on the same day give one two-line
            // title.
            val description = it.value.joinToString("\n") { contract -> contract.contractDescription }
            // A null key (no end date) stays null here, which makes the subtitle an empty string.
            val formattedDate = it.key?.let { key -> DateFormatter.dayMonthShortYear.formatDate(key) }
            AfcoViewModelOutput.CurrentContract(
                title = description,
                subtitle = formattedDate?.let { formatted ->
                    L.products.endDate.date(formatted)
                } ?: ""
            )
        }
)

/**
 * index is the offer's zero-based position, and only the slider event uses it, as index + 1, so
 * the third offer fires "afco_slider_3".
 */
@Suppress("LongMethod")
fun createOffers(
    offer: Offer,
    index: Int,
    afco: Afco
): AfcoViewModelOutput.ContractOffer {
    // Only products marked REQUIRED that are not cashback are kept, and they alone feed the item
    // list, the product names and both price totals.
    val vivaproducts = offer.products.filter {
        it.marketingProductCode == REQUIRED && it.productType != CASHBACK
    }
    // The default joinToString separator gives comma-separated names for the "product_names"
    // analytics value.
    val productNamesString = vivaproducts
        .joinToString { it.productTypeString }

    // Analytics parameters: the offer type, the products it contains and the cashback, if any
    val cashbackProductName = offer.products
        .find { it.productType == CASHBACK }?.discountProductDetails?.firstOrNull()?.productname
    // This one map instance is given to all four events, so a later change to it would show in
    // every event.
    val parameters = mutableMapOf(
        "period" to offer.offerTypeString,
        "product_names" to productNamesString
    ).apply {
        // The "cashback" key is added only when a cashback product exists with a first discount
        // detail that has a name.
        cashbackProductName?.let {
            put("cashback", it)
        }
    }

    // Each product counts only its first discount detail, and products without a VAT-included cost
    // are skipped; when the sum is null the shown amount becomes an empty string.
    fun discountedMonthlyPrice() = vivaproducts.mapNotNull {
        it.discountProductDetails?.firstOrNull()?.monthlyCosts?.vatIncluded
    }.sum()

    fun discountedYearlyPrice() = vivaproducts.mapNotNull {
        it.discountProductDetails?.firstOrNull()?.yearlyCosts?.vatIncluded
    }.sum()


    return AfcoViewModelOutput.ContractOffer(
        id = offer.offerTypeString,
        header = when {
            // Only the most popular offer gets a header, and that flag also picks the most-popular
            // variant of each event name.
            offer.mostPopularChoice -> L.afco.mostChosen()
            else -> null
        },
        title = offer.offertypeProductname.orEmpty(),
        text = offer.offertypeDescription.orEmpty(),
        items = vivaproducts.map {
            // Every kept product yields one item, using an empty string when it has no name, so
            // items stay aligned with the kept products.
            val discountProductDetails = it.discountProductDetails
            discountProductDetails?.firstOrNull()?.productname.orEmpty()
        },
        amountEachMonth = discountedMonthlyPrice()?.let { CurrencyFormatter.default.string(it) }.orEmpty(),
        eachMonthText = L.afco.eachMonth(),
        amountEachYear = discountedYearlyPrice()?.let { CurrencyFormatter.default.string(it) }.orEmpty(),
        eachYearText = L.afco.eachYear(),
        promotion = cashbackProductName,
        events = AfcoViewModelOutput.ContractOffer.Events(
            swipeEvent = EventContainer(
                "afco_slider_" + (index + 1), parameters
            ),
            chooseEvent = EventContainer(
                if (offer.mostPopularChoice) "afco_cta_select_most_popular" else "afco_cta_select", parameters
            ),
            moreInfoEvent = EventContainer(
                if (offer.mostPopularChoice) "afco_cta_more_info_most_popular" else "afco_cta_more_info", parameters
            ),
            priceEvent = EventContainer(
                if (offer.mostPopularChoice) "afco_choice_mostpopular_show_price_breakdown"
                else "afco_choice_show_price_breakdown",
                parameters
            ),
        )
    )
}
