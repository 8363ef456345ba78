/*
 * Builds the order check screen's output for one AFCO offer by combining the loaded AFCO data, the
 * offer whose type string matches offerType, a price cap flag and the view model's own state into
 * a single CheckOrderViewModelOutput flow. Required non-cashback products and the optional
 * products selected by optionalOfferCodes become line items. Monthly, yearly and one-off totals
 * are summed from those items' price details. A cashback product, if present, becomes a separate
 * promotion block, and an active price cap adds an info message. toggleDetails changes the state,
 * which makes the combined flow emit again, and confirmViewModel passes the same inputs on to the
 * confirm step.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.check

import com.seldavan.enecoapp.shared.common.domain.afco.orderConfirmationImage
import com.seldavan.enecoapp.shared.common.domain.products.imageType
import com.seldavan.enecoapp.shared.common.domain.products.localizedName
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.disclaimer
import com.seldavan.enecoapp.shared.common.localization.eachYear
import com.seldavan.enecoapp.shared.common.localization.firstYear
import com.seldavan.enecoapp.shared.common.localization.pieceOfSunExplaination
import com.seldavan.enecoapp.shared.common.localization.timesStukjeZon
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessage
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.util.parseAttributedText
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.StukjeZonStateModel
import com.seldavan.enecoapp.shared.common.viewmodel.order.confirm.AfcoConfirmOrderCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.order.confirm.ConfirmOrderCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PriceCapHelper
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoProduct
import com.seldavan.enecoapp.shared.network.domain.afco.ProductDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.sum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Holds the offer selection, boiler check and Stukje Zon state so they can be rendered here and
 * passed unchanged to the confirm view model; the state starts from a default AfcoCheckOrderState.
 */
class AfcoCheckOrderViewModelImpl(
    val offerType: String,
    val optionalOfferCodes: Set<String>,
    val boilerComfortCheck: BoilerComfortCheck? = null,
    val stukjeZonStateModel: StukjeZonStateModel? = null,
    val appModel: AppModel,
    scope: CoroutineScope
) : BaseCommonViewModel<AfcoCheckOrderState>(AfcoCheckOrderState(), scope), CheckOrderCommonViewModel {

    /**
     * When this flag is true, items show their price-capped monthly cost and the output carries
     * the AFCO service message.
     */
    private val _priceCapActive = PriceCapHelper().priceCapActive
    /**
     * Emits the actual or stale AFCO data of each result, which can be null while nothing is
     * available.
     */
    private val _afco = appModel.afcoModel.getAfco(false).map { it.actualOrStaleData }
    /**
     * Picks the first offer whose offerTypeString equals offerType exactly, and yields null when
     * AFCO is null or no offer matches.
     */
    private val _offer = _afco.map { afco -> afco?.offers?.firstOrNull { offerType == it.offerTypeString } }

    /**
     * combine emits only after all four flows have produced a value, and filterNotNull holds
     * output back until both AFCO data and a matching offer exist; distinctUntilChanged skips a
     * rebuild when an equal AFCO or offer is emitted again.
     */
    val _output: Flow<CheckOrderViewModelOutput> = combine(
        _afco.filterNotNull().distinctUntilChanged(),
        _offer.filterNotNull().distinctUntilChanged(),
        _priceCapActive,
        stateFlow
    ) { afco, offer, priceCapActive, state ->
        val items = offer.products.filter {
            // Required items read only the first discount detail, so a product without details
            // still appears, with empty title text and monthly price.
            it.marketingProductCode == AfcoProduct.MarketingProductCodeTypeEnum.REQUIRED &&
            it.productType != ProductNameEnum.CASHBACK
        }.map { product ->
            CheckOrderViewModelOutput.Item(
                title = product.productType.localizedName ?: "",
                text = product.discountProductDetails.firstOrNull()?.productname ?: "",
                image = product.productType.imageType,
                promotion = product.discountProductDetails.firstOrNull()?.promotionText,
                pricePerMonth = product.discountProductDetails.firstOrNull()?.monthlyCosts?.vatIncluded?.let { CurrencyFormatter.default.string(it) } ?: "",
                priceInclDiscount = if (priceCapActive) product.discountProductDetails.firstOrNull()?.monthlyCostsWithPriceCap?.vatIncluded?.let { CurrencyFormatter.default.string(it) } else null,
                pricePerYear = product.discountProductDetails.firstOrNull()?.let {
                    pricePerYear(it)
                },
                priceOneOff = null
            )
        }

        // Accumulated Stukje Zon costs, shown as a separate total
        var total: Long? = null

        val optionalProducts = offer.products
            .filter { product -> product.discountProductDetails.any { optionalOfferCodes.contains(it.code) } }

        // Unlike the required items, each optional item shows the first detail whose code was
        // selected rather than simply the first detail.
        val optionalItems = optionalProducts.map { product ->
            val detail = product.discountProductDetails.firstOrNull { optionalOfferCodes.contains(it.code) }
            when (product.productType) {
                // total is declared inside the combine lambda, so it starts at null on each
                // emission and stays null when no Stukje Zon item has a price.
                ProductNameEnum.STUKJEZON -> {
                    // Null when no Stukje Zon state is given, so no one-off price is shown; for
                    // example, amount 3 with pricePerPiece.value 1500 gives 4500, which is also
                    // added to total.
                    val totalPrice = stukjeZonStateModel?.let { it.amount * it.pricePerPiece.value }
                    CheckOrderViewModelOutput.Item(
                        title = L.solarinsight.timesStukjeZon(stukjeZonStateModel?.amount.toString()),
                        text = L.afco.crossSell.pieceOfSunExplaination(
                            value0 = stukjeZonStateModel?.savingAmount
                                ?: "0",
                            value1 = stukjeZonStateModel?.reductionAmount
                                ?: "0",
                            value2 = (stukjeZonStateModel?.yearsPerAmount
                                ?: "5").toString(),
                        ),
                        image = Images.STUKJE_ZON_CHOCOLATE_BAR,
                        promotion = detail?.promotionText,
                        pricePerMonth = null,
                        priceInclDiscount = null,
                        pricePerYear = null,
                        priceOneOff = totalPrice?.also { total = it.plus(total ?: 0L) }?.let { CurrencyAmount(it, 2) }?.let { CurrencyFormatter.default.string(it) }
                    )
                }
                else -> CheckOrderViewModelOutput.Item(
                    title = product.productType.localizedName ?: "",
                    text = detail?.productname ?: "",
                    image = product.productType.imageType,
                    promotion = detail?.promotionText,
                    pricePerMonth = detail?.monthlyCosts?.vatIncluded?.let { CurrencyFormatter.default.string(it) } ?: "",
                    priceInclDiscount = if (priceCapActive) detail?.monthlyCostsWithPriceCap?.vatIncluded?.let { CurrencyFormatter.default.string(it) } else null,
                    pricePerYear = detail?.let(::pricePerYear),
                    priceOneOff = null)
            }
        }

        // Uses the same selection as the required items, reduced to each product's first discount
        // detail; a product with none gives null, and those nulls are dropped before summing.
        val mandatoryYearlyCosts = offer.products.filter {
            it.marketingProductCode == AfcoProduct.MarketingProductCodeTypeEnum.REQUIRED &&
            it.productType != ProductNameEnum.CASHBACK
        }.map {
            it.discountProductDetails
        }.map {
            it.firstOrNull()
        }

        // Stukje Zon is kept out of the yearly and monthly totals because its cost goes into the
        // one-off total instead.
        val optionalYearlyCosts = optionalProducts
            .filter { it.productType != ProductNameEnum.STUKJEZON }
            .map { product -> product.discountProductDetails.firstOrNull { optionalOfferCodes.contains(it.code) } }

        // The promotional sum uses an item's regular yearly cost where it has no promotion. For
        // example, regular costs 100 and 200 with a promotion of 80 on the first give 300 struck
        // through and 280 as the first-year price. With no details, the regular sum falls back to
        // an empty CurrencyAmount.
        val pricePerYear = (optionalYearlyCosts + mandatoryYearlyCosts).filterNotNull().let { items ->
            pricePerYear(items.map { it.yearlyCosts.vatIncluded }.sum() ?: CurrencyAmount(), items.map { it.yearlyCostsPromotion?.vatIncluded ?: it.yearlyCosts.vatIncluded }.sum())
        }

        // Optional items are listed before the required ones.
        CheckOrderViewModelOutput(
            image = afco.orderConfirmationImage,
            title = afco.orderSummaryTitle ?: "",
            text = afco.orderSummaryIntro?.parseAttributedText() ?: "".parseAttributedText(),
            expandedText = afco.orderSummaryIntroExtended?.parseAttributedText() ?: "".parseAttributedText(),
            isExpandedTextVisible = state.isShowExpandedText,
            items = optionalItems + items,
            totalPricePerMonth = (optionalYearlyCosts + mandatoryYearlyCosts).filterNotNull().map {
                    // Sums the monthly costs of the same details used for the yearly total; the
                    // result becomes an empty string when the sum is null.
                    it.monthlyCosts.vatIncluded
                }.sum()?.let {
                    CurrencyFormatter.default.string(it)
                } ?: "",
            totalPricePerYear = pricePerYear,
            totalPriceOneOff = total?.let { CurrencyAmount(it) }?.let { CurrencyFormatter.default.string(it) },
            footer = afco.orderSummaryFooter ?: L.afco.order.check.disclaimer(),
            promotion = offer.products.firstOrNull {
                // Only the first cashback product feeds the promotion block, taking its title and
                // text from that product's first discount detail.
                it.productType == ProductNameEnum.CASHBACK
            }?.let {
                val details = it.discountProductDetails
                if (details != null) {
                    CheckOrderViewModelOutput.Promotion(
                        title = details.firstOrNull()?.productname ?: "",
                        text = details.firstOrNull()?.confirmationDescription ?: ""
                    )
                } else {
                    null
                }
            },
            message = if (priceCapActive) InlineMessage.Properties(
                icon = Images.INFO_CIRCLE_24,
                title = afco.afcoServiceMessageTitle?.attributed(FontToken.BODY_M_STRONG),
                message = (afco.afcoServiceMessageText ?: "").attributed(FontToken.BODY_S_DEFAULT)
            ) else null
        )
    }

    /**
     * wrap exposes the flow as the CFlow that the common interface requires.
     */
    override val output: CFlow<CheckOrderViewModelOutput> = _output.wrap()

    /**
     * The confirm view model gets the same offer, optional codes, boiler check and Stukje Zon
     * state, but runs in the scope the caller passes in rather than this one.
     */
    override fun confirmViewModel(scope: CoroutineScope): ConfirmOrderCommonViewModel = AfcoConfirmOrderCommonViewModelImpl(
        offerType = offerType,
        optionalOfferCodes = optionalOfferCodes,
        boilerComfortCheck = boilerComfortCheck,
        stukjeZonStateModel = stukjeZonStateModel,
        appModel = appModel,
        scope = scope
    )

    /**
     * Flipping the flag emits a new state through stateFlow, so the combined output is rebuilt
     * with the expanded text shown or hidden.
     */
    override fun toggleDetails() {
        updateState {
            AfcoCheckOrderState(!isShowExpandedText)
        }
    }

    /**
     * Per-item yearly prices come from the detail's yearlyCostsIncVat fields, while the order
     * total reads yearlyCosts.vatIncluded.
     */
    private fun pricePerYear(detail: ProductDetails): CheckOrderViewModelOutput.PricePerYear {
        return pricePerYear(detail.yearlyCostsIncVat, detail.yearlyCostsIncVatPromotion)
    }

    /**
     * A promotion equal to the regular price counts as no promotion, giving the each-year label
     * and no strikethrough. Otherwise the promotional price is labelled first year and the regular
     * price is struck through; with no promotion, the regular price is shown.
     */
    private fun pricePerYear(
        yearlyCosts: CurrencyAmount,
        yearlyCostsPromotion: CurrencyAmount?
    ) = CheckOrderViewModelOutput.PricePerYear(
        label = (if (yearlyCostsPromotion != null && yearlyCostsPromotion != yearlyCosts) {
            L.afco.firstYear()
        } else {
            L.afco.eachYear()
        }),
        price = CurrencyFormatter.default.string(yearlyCostsPromotion ?: yearlyCosts) ?: "",
        strikethroughPrice = if (yearlyCostsPromotion != null && yearlyCostsPromotion != yearlyCosts) {
            CurrencyFormatter.default.string(yearlyCosts) ?: ""
        } else null
    )
}
