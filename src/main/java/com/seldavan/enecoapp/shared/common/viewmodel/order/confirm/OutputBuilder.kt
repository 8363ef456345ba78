/*
 * Builds the ConfirmOrderViewModelOutput for the order confirmation screen from an offer, the
 * customer's profile and account, and the view-model state. build selects the required products
 * and the chosen optional products, and reduces each to one ProductDetails. From those details it
 * derives the item names, the monthly and yearly totals and the terms-and-conditions links. It
 * reads optionalOfferCodes, stukjeZonStateModel and pricePerYear from the view-model it holds, so
 * the selection must be set before build is called. A missing title, intro, IBAN, address, phone
 * or email becomes an empty string.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.domain.afco.orderConfirmationImage
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.contractStartDate
import com.seldavan.enecoapp.shared.common.localization.disclaimer
import com.seldavan.enecoapp.shared.common.localization.stukjezon
import com.seldavan.enecoapp.shared.common.localization.terms
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoProduct
import com.seldavan.enecoapp.shared.network.domain.afco.Offer
import com.seldavan.enecoapp.shared.network.domain.afco.ProductDetails
import com.seldavan.enecoapp.shared.network.domain.afco.TermsAndConditionsLink
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.sum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount

internal class OutputBuilder(
    private val impl: AfcoConfirmOrderCommonViewModelImpl
) {

    fun build(
        afco: Afco,
        offer: Offer,
        account: ProfileAccount,
        profile: Profile,
        state: AfcoConfirmOrderCommonViewModelImpl.State
    ): ConfirmOrderViewModelOutput {

        // Required products are those with the REQUIRED marketing code, leaving out cashback
        // products.
        val selectedRequiredProducts = offer.products.filter {
            it.marketingProductCode == AfcoProduct.MarketingProductCodeTypeEnum.REQUIRED && it.productType != ProductNameEnum.CASHBACK
        }
        // An optional product counts as chosen when any of its discount details has a code in the
        // view-model's optionalOfferCodes.
        val selectedOptionalProducts = offer.products.filter {
            it.discountProductDetails.any { pd -> impl.optionalOfferCodes.contains(pd.code) }
        }
        // Each required product is represented by its first discount detail, or by null when it
        // has none; the nulls are dropped at the merge below.
        val selectedRequiredProductsDetails = selectedRequiredProducts.map { it.discountProductDetails.firstOrNull() }

        // Stukjezon products are left out here, so their details add no item, price or terms link,
        // but they still count as chosen for the legal block. For every other product, the detail
        // used is the first one whose code was chosen.
        val selectedOptionalProductsDetails: List<ProductDetails?> =
            selectedOptionalProducts.filter { it.productType != ProductNameEnum.STUKJEZON }.map { afcoProduct ->
                val productDetails = afcoProduct.discountProductDetails
                    .firstOrNull { pd -> impl.optionalOfferCodes.contains(pd.code) }
                if (afcoProduct.productType == ProductNameEnum.STUKJEZON) {
                    val stateModel = impl.stukjeZonStateModel
                    if (stateModel != null) {
                        val newLabels = productDetails?.labels?.map { pl ->
                            if (pl.key == "productname") {
                                pl.copy(
                                    value = "${stateModel.amount} x ${L.products.costs.stukjezon()}"
                                )
                            } else {
                                pl
                            }
                        }
                        productDetails?.copy(labels = newLabels)
                    } else {
                        productDetails
                    }
                } else {
                    productDetails
                }
            }

        // Optional details come before required ones, and this sets the order of the listed items
        // and of the product terms links.
        val selectedProductsDetails = (selectedOptionalProductsDetails + selectedRequiredProductsDetails).filterNotNull()

        val termsLinks = mutableListOf<TermsAndConditionsLink>()
        // The offer's four general conditions come first, then each product's terms, then those of
        // every product combination; repeated entries are kept.
        val labels = mutableListOf(
            offer.generaltermsandconditionsQuality,
            offer.generaltermsandconditionsTerms,
            offer.generaltermsandconditionsGeneralconditions,
            offer.generaltermsandconditionsEarlytermination
        )
        selectedProductsDetails.forEach {
            it.termsandconditionsItem.forEach { label -> labels.add(label) }
        }
        offer.productCombinations?.forEach { productCombination ->
            productCombination.termsandconditionsItem.forEach { label -> labels.add(label)
            }
        }

        // Only labels with both a text and a URL become links; null labels or labels missing
        // either part are skipped.
        labels.forEach { tcLabel ->
            val tcText = tcLabel?.value
            val tcUrl = tcLabel?.url
            if (tcText != null && tcUrl != null) termsLinks.add(TermsAndConditionsLink(tcText, tcUrl))
        }
        val stateModel = impl.stukjeZonStateModel
        // For example, an amount of 3 with a pricePerPiece value of 1500 gives 4500. The value
        // stays null without a stukjezon state model, which leaves the one-off price null.
        val stateCosts: Long? = stateModel?.let { it.amount * it.pricePerPiece.value }

        // totaal berekenen
        val monthlyPrice: CurrencyAmount? = selectedProductsDetails.map { it.monthlyCosts.vatIncluded }.sum()
        // Shown as an empty string when the summed monthly cost is null.
        val monthlyPriceString = monthlyPrice?.let { CurrencyFormatter.default.string(it) } ?: ""

        // A null yearly sum falls back to a default CurrencyAmount, but the discounted sum below
        // may stay null; both are passed to pricePerYear.
        val totalPrice = selectedProductsDetails.map { it.yearlyCosts.vatIncluded }.sum() ?: CurrencyAmount()

        // A product without a promotional yearly cost adds its regular yearly cost to the
        // discounted total.
        val totalDiscountPrice = selectedProductsDetails.map { it.yearlyCostsPromotion?.vatIncluded ?: it.yearlyCosts.vatIncluded }.sum()

        val image = afco.orderConfirmationImage
        val title: String = afco.orderConfirmationTitle ?: ""
        val subtitle: String = afco.orderConfirmationIntro ?: ""
        val fullName = profile.name
        val ibanString = account.bankAccount?.number ?: ""
        val address = account.address?.formatFull() ?: ""
        // The mobile number is preferred; the other phone number is used only when no mobile is
        // set.
        val phoneNumber = profile.contact.mobilePhoneNumber ?: profile.contact.phoneNumber ?: ""
        val email = profile.contact.emailAddress ?: ""
        val items = selectedProductsDetails.mapNotNull { it.productname }
        val offerCostsPackages = impl.pricePerYear(totalPrice, totalDiscountPrice)
        // The stukjezon cost is wrapped in a CurrencyAmount with 2 as its second argument and
        // formatted with the default formatter.
        val offerCostsStuks = stateCosts?.let { cents ->
            val costsAmount = CurrencyAmount(cents, 2)
            CurrencyFormatter.default.string(costsAmount)
        }
        // The afco footer takes priority; the localized disclaimer is used only when the footer is
        // null.
        val offerDisclaimer: String = afco.orderConfirmationFooter ?: L.afco.order.check.disclaimer()
        val isLoading = state.loadingState

        // The date is formatted as day-month-year inside a localized sentence, and the result is
        // null when the afco has no start date.
        val contractStartDate = afco.contractStartDate?.let { L.afco.contractStartDate(DateFormatter.dayMonthYear.formatDate(it)) }

        // Shown only when at least one optional product was chosen, stukjezon included. A missing
        // title or description becomes empty text.
        val legalInformation = if (selectedOptionalProducts.isNotEmpty()) {
            LegalInformation(
                infoIcon = Images.INFO,
                title = (afco.orderLegalTitle ?: "").attributed(FontToken.HEADING_XS),
                body = (afco.orderLegalDescription ?: "").attributed(FontToken.BODY_M_DEFAULT)
            )
        } else {
            null
        }
        // The localized terms word is passed as the argument and gets an underline on top of the
        // small, low-emphasis default styling.
        val fullTermsText = attributed(
            text = afco.afcoConfirmationTerms,
            argument = L.general.terms(),
            attributes = listOf(
                AttributedText.Attribute.Font(FontToken.BODY_S_DEFAULT),
                AttributedText.Attribute.Color(ColorToken.TEXT_LOW_EMPHASIS),
                AttributedText.Attribute.Underline()
            ),
            defaultAttributes = listOf(
                AttributedText.Attribute.Font(FontToken.BODY_S_DEFAULT),
                AttributedText.Attribute.Color(ColorToken.TEXT_LOW_EMPHASIS)
            )
        )

        return ConfirmOrderViewModelOutput(
            image = image,
            title = title,
            text = subtitle,
            name = fullName,
            bankAccount = ibanString,
            address = address,
            phoneNumber = phoneNumber,
            email = email,
            items = items,
            totalPricePerMonth = monthlyPriceString,
            totalPricePerYear = offerCostsPackages,
            totalPriceOneOff = offerCostsStuks,
            footer = offerDisclaimer,
            placeOrderState = isLoading,
            contractStartDate = contractStartDate,
            legalInformation = legalInformation,
            termsAndConditionsText = fullTermsText,
            termsAndConditions = termsLinks
        )
    }
}
