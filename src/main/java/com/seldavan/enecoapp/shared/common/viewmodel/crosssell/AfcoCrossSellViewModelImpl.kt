/*
 * Turns the account's afco data into a cross-sell screen model for one offer type, and tracks
 * which offers the user has picked. The afco data becomes a filtered product list, which is
 * combined with the view model state to build CrossSellViewModelOutput. Offers whose discount code
 * is already among the chosen ids drop out of that output. chooseOffer and chosenOfferViewModel
 * both look a product up by its productTypeString, but chosenOfferViewModel reads a cached copy of
 * the list, so output or chooseOffer must have been collected first. In this class only add and
 * removeOffers write the chosen ids, and checkOrderCommonViewModel takes a snapshot of them for
 * the order check.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.crosssell

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.domain.afco.productImage
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.button
import com.seldavan.enecoapp.shared.common.localization.eachMonth
import com.seldavan.enecoapp.shared.common.localization.eachYear
import com.seldavan.enecoapp.shared.common.localization.firstYear
import com.seldavan.enecoapp.shared.common.localization.moreInfo
import com.seldavan.enecoapp.shared.common.localization.priceFrom
import com.seldavan.enecoapp.shared.common.localization.skip
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl.BoilerComfortCheckViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl.BoilerComfortInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl.ChooseBoilerComfortSubscriptionViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.order.check.AfcoCheckOrderViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.order.check.CheckOrderCommonViewModel
import com.seldavan.enecoapp.shared.core.logging.warn
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoProduct
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * offerType selects which afco offer is shown; the state starts as AfcoCrossSellState() and goes
 * back to it on removeOffers.
 */
class AfcoCrossSellViewModelImpl(
    val offerType: String,
    val appModel: AppModel,
    scope: CoroutineScope
) : BaseCommonViewModel<AfcoCrossSellState>(AfcoCrossSellState(), scope), CrossSellCommonViewModel {

    /**
     * Takes actualOrStaleData from each getAfco(false) result, so stale afco data still feeds the
     * screen; distinctUntilChanged keeps identical afco values from rebuilding the product list
     * and the output.
     */
    private val _afco: Flow<Afco?> =
        appModel.afcoModel.getAfco(false).map { it.actualOrStaleData }.distinctUntilChanged()

    /**
     * Only the first offer whose offerTypeString equals offerType is used; if afco is null, no
     * offer matches or the offer has no products, the list is empty and the screen shows no
     * offers.
     */
    private val _products: Flow<List<AfcoProduct>> = _afco.map {
        it?.offers?.firstOrNull { it.offerTypeString == offerType }?.products?.filter {
            // A product is kept only when it has a marketing code, that code is not REQUIRED, and
            // its type is in supportedProductTypes, so only KETELCOMFORT and STUKJEZON products
            // reach the branches below.
            it.marketingProductCode != null && it.marketingProductCode != AfcoProduct.MarketingProductCodeTypeEnum.REQUIRED && supportedProductTypes.contains(it.productType)
        } ?: emptyList()
    }.distinctUntilChanged().onEach {
        // This side effect runs only while something collects _products through output or
        // chooseOffer; until then fetchedProducts stays empty and chosenOfferViewModel cannot find
        // any product.
        fetchedProducts = it
    }

    // Last product list emitted by _products, used to look up a chosen offer synchronously
    private var fetchedProducts: List<AfcoProduct> = listOf()

    /**
     * Once each of the three sources has emitted, combine emits again whenever the afco data, the
     * product list or the state changes, so add and removeOffers rebuild the offer list at once; a
     * missing afco title becomes an empty string.
     */
    private val _output: Flow<CrossSellViewModelOutput> = combine(
        _afco,
        _products,
        stateFlow,
    ) { afco, products, state ->
        CrossSellViewModelOutput(
            afco?.orderCrosssellTitle ?: "",
            products
                .filter {
                    // An offer is hidden once any of its discount codes equals a chosen id; with
                    // chosenOfferIds holding "X", a product whose discount codes are "X" and "Y"
                    // is dropped, while a product with no discount details is never dropped.
                    state.chosenOfferIds.none { idx ->
                        it.discountProductDetails.any {
                            it.code == idx
                        }
                    }
                }.map {
                    // The offer id is the productTypeString, the key that chooseOffer and
                    // chosenOfferViewModel search by; only the first discount code is passed
                    // along.
                    CrossSellViewModelOutput.Offer(
                        id = it.productTypeString,
                        crossSellDiscountCode = it.discountProductDetails.firstOrNull()?.code,
                        type = when (it.productType) {
                            // Every product that is not KETELCOMFORT is shown as PieceOfSun; after
                            // the filter in _products that means STUKJEZON.
                            ProductNameEnum.KETELCOMFORT -> CrossSellCommonViewModel.TypeViewModel.BoilerComfort
                            else -> CrossSellCommonViewModel.TypeViewModel.PieceOfSun
                        },
                        image = it.productImage,
                        offerHeader = it.productname.orEmpty().attributed(FontToken.HEADING_2XS),
                        offerPromotionText = it.productDiscount?.attributed(FontToken.BODY_S_STRONG),
                        offerText = it.productdescription.orEmpty()
                            .attributed(FontToken.BODY_M_DEFAULT),
                        items = it.items.map { it.attributed(FontToken.BODY_M_DEFAULT) },
                        footer = when (it.productType) {
                            ProductNameEnum.KETELCOMFORT -> {
                                val formatter = CurrencyFormatter.default
                                // Only KETELCOMFORT offers get a price footer. It shows the first
                                // discount detail's VAT-inclusive monthly cost, falls back to a
                                // default CurrencyAmount() when there are no discount details, and
                                // falls back to an empty string if the formatter returns null.
                                CrossSellViewModelOutput.Offer.Footer(
                                    primaryText = L.solarinsight.stukjeZonCarousel.priceFrom().attributed(
                                        FontToken.BODY_M_STRONG
                                    ),
                                    secondaryText = AttributedText.Composition(
                                        formatter.string(
                                            it.discountProductDetails.map { it.monthlyCosts.vatIncluded }
                                                .firstOrNull() ?: CurrencyAmount()
                                        )
                                            .orEmpty()
                                            .attributed(
                                                AttributedText.Attribute.Font(FontToken.BODY_L_STRONG),
                                                AttributedText.Attribute.Color(colorDefinition.text())
                                            ),
                                        " ".attributed(),
                                        L.afco.eachMonth().attributed(
                                            AttributedText.Attribute.Font(FontToken.BODY_M_DEFAULT),
                                            AttributedText.Attribute.Color(
                                                colorDefinition.darkGreyText()
                                            )
                                        )
                                    ),
                                    tertiaryText = run {
                                        // The promotion amount comes from the first detail that
                                        // has a yearly promotion, while the yearly amount comes
                                        // from the first detail in any case, so with several
                                        // details the two can come from different entries.
                                        val yearlyPromotionAmount =
                                            it.discountProductDetails.mapNotNull { it.yearlyCostsPromotion?.vatIncluded }.firstOrNull()
                                        val yearlyPriceWithoutDiscount =
                                            formatter.string(yearlyPromotionAmount ?: CurrencyAmount()).orEmpty()
                                        val yearlyAmount =
                                            it.discountProductDetails.map { it.yearlyCosts.vatIncluded }.firstOrNull()
                                        val yearlyPriceWithDiscount =
                                            formatter.string(yearlyAmount ?: CurrencyAmount()).orEmpty()

                                        // With a promotion of 120 and a yearly amount of 180, the
                                        // footer shows 120, then 180 struck through, then the
                                        // first-year label; if the promotion is missing or equals
                                        // the yearly amount, it shows only 180 followed by the
                                        // each-year label.
                                        if (yearlyPromotionAmount != null && yearlyAmount != null && yearlyPromotionAmount != yearlyAmount)
                                            AttributedText.Composition(
                                                yearlyPriceWithoutDiscount.attributed(
                                                    AttributedText.Attribute.Font(FontToken.BODY_M_DEFAULT),
                                                    AttributedText.Attribute.Color(
                                                        colorDefinition.text()
                                                    )
                                                ),
                                                " ".attributed(),
                                                yearlyPriceWithDiscount.attributed(
                                                    AttributedText.Attribute.Font(FontToken.BODY_M_DEFAULT),
                                                    AttributedText.Attribute.Strikethrough(),
                                                    AttributedText.Attribute.Color(
                                                        colorDefinition.darkGreyText()
                                                    )
                                                ),
                                                " ".attributed(),
                                                L.afco.firstYear().attributed(
                                                    AttributedText.Attribute.Font(FontToken.BODY_M_DEFAULT),
                                                    AttributedText.Attribute.Color(
                                                        colorDefinition.darkGreyText()
                                                    )
                                                )
                                            )
                                        else
                                            AttributedText.Composition(
                                                yearlyPriceWithDiscount.attributed(
                                                    AttributedText.Attribute.Font(FontToken.BODY_M_DEFAULT),
                                                    AttributedText.Attribute.Color(
                                                        colorDefinition.text()
                                                    )
                                                ),
                                                " ".attributed(),
                                                L.afco.eachYear().attributed(
                                                    AttributedText.Attribute.Font(FontToken.BODY_M_DEFAULT),
                                                    AttributedText.Attribute.Color(
                                                        colorDefinition.darkGreyText()
                                                    )
                                                )
                                            )
                                    }
                                )
                            }
                            else -> null
                        },
                        moreInfoButtonTitle = L.afco.crossSell.moreInfo().attributed(FontToken.BODY_M_STRONG),
                        chooseButtonTitle = (when (it.productType) {
                            // The empty label is reached only by product types outside
                            // supportedProductTypes, which _products already filters out.
                            ProductNameEnum.KETELCOMFORT -> L.banners.boilerComfort.button()
                            ProductNameEnum.STUKJEZON -> L.solarinsight.stukjeZonCarousel.button()
                            else -> ""
                        }).attributed(FontToken.BODY_M_STRONG),
                        skipButtonTitle = L.afco.crossSell.skip().attributed(
                            FontToken.BODY_M_STRONG,
                            AttributedText.Attribute.Color(
                                appStyling.colorProvider.color(
                                    ColorToken.LINK_BRAND
                                )
                            )
                        ),
                    )
                },
        )
    }
    /**
     * distinctUntilChanged drops any output equal to the previous one, and wrap exposes the flow
     * as a CFlow.
     */
    override val output: CFlow<CrossSellViewModelOutput> = _output.distinctUntilChanged().wrap()

    /**
     * The scope argument is not passed to the info view model. Seen from afco, next closes the
     * info screen and no order is resumed.
     */
    override fun boilerComfortViewModel(scope: CoroutineScope): BoilerComfortInfoViewModel =
        BoilerComfortInfoViewModelImpl(
            appModel,
            closeOnNext = true,
            resumeOrder = false
        )

    /**
     * Reads chosenOfferIds and stukjeZonStateModel from the state at the moment of the call, so
     * offers added afterwards never reach this order check view model.
     */
    override fun checkOrderCommonViewModel(scope: CoroutineScope): CheckOrderCommonViewModel =
        AfcoCheckOrderViewModelImpl(
            offerType,
            stateFlow.value.chosenOfferIds,
            appModel.data?.selectedAccountData?.boilerComfortCheck,
            stateFlow.value.stukjeZonStateModel,
            appModel,
            scope
        )

    /**
     * Emits nothing until a product whose productTypeString equals id appears in _products;
     * through flatMapLatest, a later product list emission cancels the running fetch and starts a
     * new one.
     */
    override fun chooseOffer(
        id: String,
        sendEvents: Boolean
    ): CFlow<CommonDataContainer<CrossSellCommonViewModel.Choose>> {
        val result = _products.map { products ->
            products.firstOrNull { it.productTypeString == id }
        }.filterNotNull().flatMapLatest { product ->
            when (product.productType) {
                // Only Success results pass, so loading and error containers are never emitted and
                // the caller waits until a Success arrives.
                ProductNameEnum.KETELCOMFORT -> appModel.boilerComfortModel.fetchBoilerComfortOfferFlow(false)
                    .filter { it is CommonDataContainer.Success }
                    .distinctUntilChanged()
                    .map {
                        it.map { boilerComfortOfferInfo ->
                            if (sendEvents) {
                                // The event is sent inside map, so it fires once per distinct
                                // successful result rather than once per call, and only when
                                // sendEvents is true.
                                sendEvent(
                                    "afco_cta_special_offer_add",
                                    mapOf("product" to product.productTypeString)
                                )
                            }
                            CrossSellCommonViewModel.Choose.BoilerComfort(offerType)
                        }
                    }

                // Emits exactly one container per matched product: the result of fetching
                // transitioning solar data for the current period, with its content replaced by
                // PieceOfSun; unlike the KETELCOMFORT branch, no Success filter is applied here.
                ProductNameEnum.STUKJEZON -> flow {
                    emit(
                        appModel.solar.fetchTransitioning(PeriodRequest.nowPeriodRequest(), false)
                            .asCommonDataContainer().map {
                                CrossSellCommonViewModel.Choose.PieceOfSun
                            }
                    )
                }

                else -> {
                    // Unsupported types produce an empty inner flow, so the returned flow emits
                    // nothing for them.
                    warn("Unknown product type ${product.productType}")
                    return@flatMapLatest flowOf<CommonDataContainer<CrossSellCommonViewModel.Choose>>()
                }
            }
        }.filterNotNull()
        return result.wrap()
    }

    /**
     * Unlike chooseOffer, this works synchronously from fetchedProducts, and it sends the
     * analytics event on every call before the type-specific view model is built.
     */
    override fun chosenOfferViewModel(
        id: String,
        stukjeZonStateModel: StukjeZonStateModel?,
        code: String?,
        sendEvents: Boolean,
        scope: CoroutineScope
    ): CrossSellCommonViewModel.ChosenOfferViewModel {
        // The non-null assertion throws a NullPointerException when id matches no cached product,
        // including when _products has not been collected yet.
        val product = fetchedProducts.firstOrNull {
            it.productTypeString == id
        }!!
        if (sendEvents) {
            sendEvent("afco_cta_special_offer_add", mapOf("product" to product.productTypeString))
        }
        return when (product.productType) {

            ProductNameEnum.KETELCOMFORT -> {
                // An account whose boiler comfort check exists and canApply goes straight to
                // choosing a subscription; a null check, or one that cannot apply, goes through
                // the check flow first. Both paths call add with the returned identifier, which
                // hides the matching offer from the output.
                val boilerComfort = appModel.data?.selectedAccountData?.boilerComfortCheck

                CrossSellCommonViewModel.ChosenOfferViewModel.BoilerComfort(
                    if (boilerComfort != null && boilerComfort.canApply)
                        BoilerComfortViewModel.ChooseSubscription(
                            ChooseBoilerComfortSubscriptionViewModelImpl.createFromAfco(
                                appModel = appModel,
                                offerType = offerType,
                                afterSuccessfulSubscription = { identifier ->
                                    add(identifier, null)
                                }
                            )
                        )
                    else
                        BoilerComfortViewModel.BoilerComfortCheck(
                            BoilerComfortCheckViewModelImpl(
                                BoilerComfortCheckViewModelImpl.Mode.Afco(
                                    offerType = offerType,
                                    afterSuccessfullCheck = { identifier ->
                                        add(identifier, null)
                                    }
                                ),
                                appModel
                            )
                        )
                )
            }

            // The caller's stukjeZonStateModel is changed in place before it is stored in state;
            // when it is null, nothing is recorded and the offer stays visible.
            ProductNameEnum.STUKJEZON -> {
                stukjeZonStateModel?.identifier = id
                // A null code becomes an empty string, so the id added to chosenOfferIds is then
                // empty and matches only a discount detail whose code is empty.
                stukjeZonStateModel?.crossSellDiscountCode = code.orEmpty()
                stukjeZonStateModel?.crossSellDiscountCode?.let {
                    add(it, stukjeZonStateModel)
                }
                CrossSellCommonViewModel.ChosenOfferViewModel.PieceOfSun
            }

            else -> {
                // Logs a warning and falls back to PieceOfSun for unsupported types, though the
                // event above has already been sent.
                warn("Unknown product type ${product.productType}")
                CrossSellCommonViewModel.ChosenOfferViewModel.PieceOfSun
            }
        }
    }

    /**
     * Appends id to chosenOfferIds. The stored stukjeZonStateModel is replaced only when a
     * non-null one is passed, so add(identifier, null) from the boiler comfort callbacks keeps any
     * earlier piece-of-sun state.
     */
    override fun add(id: String, stukjeZonStateModel: StukjeZonStateModel?) {
        updateState {
            if (stukjeZonStateModel != null)
                it.copy(chosenOfferIds = it.chosenOfferIds + id, stukjeZonStateModel = stukjeZonStateModel)

            else
                it.copy(chosenOfferIds = it.chosenOfferIds + id)
        }
    }

    /**
     * Replaces the whole state with a fresh AfcoCrossSellState(), resetting the chosen ids and the
     * stored stukjeZonStateModel to their defaults.
     */
    override fun removeOffers() {
        updateState {
            AfcoCrossSellState()
        }
    }

    companion object {
        /**
         * The only product types that _products lets through; chooseOffer, chosenOfferViewModel
         * and the output mapping each have a named branch for exactly these two.
         */
        val supportedProductTypes = setOf(
            ProductNameEnum.KETELCOMFORT,
            ProductNameEnum.STUKJEZON
        )
    }
}
