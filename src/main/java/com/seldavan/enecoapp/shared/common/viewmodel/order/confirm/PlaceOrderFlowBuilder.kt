/*
 * Builds the AfcoOrder for a chosen offer and sends an analytics event with its price summary
 * before assembling the order. Required products are picked by their marketing code, and optional
 * ones by the codes held in the view model's optionalOfferCodes. Both sets feed the price total
 * and the order lines. Optional lines are put in front of the required ones and may carry extra
 * options from the view model's boilerComfortCheck or stukjeZonStateModel, depending on product
 * type. Campaign and action codes come from the Afco configuration.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.EventContainer
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoProduct
import com.seldavan.enecoapp.shared.network.domain.afco.Offer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.sum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum

class PlaceOrderFlowBuilder(private val impl: AfcoConfirmOrderCommonViewModelImpl) {

    suspend fun build(afco: Afco, offer: Offer): AfcoOrder {
        val productsToOrder = mutableListOf<AfcoOrder.ProductOffer>()
        // Products whose marketing code is REQUIRED are added to the order regardless of the
        // optional selection.
        val requiredOfferDetails = offer.products.filter { product ->
            product.marketingProductCode == AfcoProduct.MarketingProductCodeTypeEnum.REQUIRED
        }
        // A product counts as selected when any of its discount details carries a code listed in
        // optionalOfferCodes.
        val selectedOptional = offer.products.filter { product ->
            product.discountProductDetails.any {
                impl.optionalOfferCodes.contains(it.code)
            }
        }
        // Each required product contributes its first discount detail to the price, and a product
        // with none yields null, which filterNotNull removes below.
        val selectedRequiredProductDetailCode =
            requiredOfferDetails.map { it.discountProductDetails.firstOrNull() }

        // For optional products the detail that matched a selected code is used, not simply the
        // first one.
        val selectedOptionalProductDetailCode = selectedOptional.map { product ->
            product.discountProductDetails.firstOrNull {
                impl.optionalOfferCodes.contains(it.code)
            }
        }
        val priceDetails =
            (selectedOptionalProductDetailCode + selectedRequiredProductDetailCode).filterNotNull()
        // The VAT-included monthly costs of all picked details are summed, and a null result is
        // treated as unknown, so the total string is empty.
        val totalAmountVat = priceDetails.map { it.monthlyCosts.vatIncluded }.sum()
        val totalAmountVatString = if (totalAmountVat != null) {
            // If the formatter returns null, the total also falls back to an empty string, so the
            // event always carries a total_amount value.
            CurrencyFormatter.default.string(totalAmountVat) ?: ""
        } else {
            ""
        }
        // The event fires before any order line is built. The product names are joined with ", ",
        // with optional products first, giving for example "A, B".
        sendEvent(
            EventContainer(
                "afco_cta_order_confirm",
                mapOf(
                    "offer" to offer.offerTypeString,
                    "total_amount" to totalAmountVatString,
                    "product" to priceDetails.map { it.productname }.joinToString(", ")
                )
            )
        )
        // Each required product becomes one order line using the code of its first discount
        // detail, and first() throws if that list is empty.
        productsToOrder.addAll(
            requiredOfferDetails.map { product ->
                AfcoOrder.ProductOffer(
                    productType = product.productTypeString,
                    code = product.discountProductDetails.first().code
                )
            }
        )

        // Optional offers are placed before the required ones
        productsToOrder.addAll(
            0,
            impl.optionalOfferCodes.map { code ->
                val selectedProduct = offer.products.first { product ->
                    product.discountProductDetails.any {
                        // Each selected code is looked up in this offer, and first() throws if no
                        // product carries it, so every code in optionalOfferCodes must belong to
                        // the offer.
                        it.code == code
                    }
                }

                // Only KETELCOMFORT and STUKJEZON lines get options, and other product types send
                // null.
                val options = when (selectedProduct.productType) {
                    ProductNameEnum.KETELCOMFORT -> {
                        // Boiler check answers are read by property name, and a missing check or
                        // property leaves that field null.
                        val checkData = impl.boilerComfortCheck?.productProperties

                        AfcoOrder.ProductOffer.Options(
                            kcleeftijdcv = checkData?.firstOrNull {
                                it.name == "kcleeftijdcv"
                            }?.value,
                            kcwelkmerkcv = checkData?.firstOrNull {
                                it.name == "kcwelkmerkcv"
                            }?.value,
                            kcwelktype = checkData?.firstOrNull {
                                it.name == "kcwelktype"
                            }?.value
                        )
                    }
                    // The quantity is sent as text built from the stukjeZonStateModel amount.
                    ProductNameEnum.STUKJEZON -> AfcoOrder.ProductOffer.Options(
                        quantity = impl.stukjeZonStateModel?.amount.toString()
                    )
                    else -> null
                }
                AfcoOrder.ProductOffer(
                    productType = selectedProduct.productTypeString,
                    code = code,
                    options = options
                )
            }
        )
        // With required products R1 and R2 and optional code A, productOffers is [A, R1, R2]. The
        // offerType is the same string sent in the event.
        return AfcoOrder(
            productOffers = productsToOrder,
            configuration = AfcoOrder.Configuration(
                marketingCampaignCode = afco.configuration.marketingCampaignCode,
                actionCode = afco.configuration.actionCode,
                offerType = offer.offerTypeString
            )
        )
    }
}
