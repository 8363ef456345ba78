/*
 * Builds the products overview screen by combining refreshable flows of owned products, store
 * offers, boiler comfort offers and contract extension data with a remote-config switch and a
 * local feature toggle. Offers become overview items in productOfferItems, while owned products
 * are grouped by type into an active and an inactive section, with groups of several products
 * shown behind a counted header row. The view state holds the titles of expanded headers;
 * toggleCollapseExpandState edits it, and because stateFlow feeds output, each toggle re-emits the
 * sections. Each emission also carries a loading state, and repeated identical outputs are
 * dropped. Detail and boiler comfort view models are created on demand from the same app model.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.overview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.myproducts
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.titleInactive
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.replace
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl.BoilerComfortInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductIdenification
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggle
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigBooleanValueFlow
import com.seldavan.enecoapp.shared.usecase.afco.GetContractExtensionUseCase
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTariffChangeNotificationUseCase

internal class ProductsOverviewCommonViewModelImpl(internal val appModel: AppModel,
                                          private val localFeatureToggleProvider: LocalFeatureToggleProvider,
                                          private val getContractExtensionUseCase: GetContractExtensionUseCase,
                                          private val getTariffChangeNotificationUseCase: GetTariffChangeNotificationUseCase,
                                          scope: CoroutineScope)
    : BaseCommonViewModel<ProductCommonViewState>(ProductCommonViewState(), scope),
      ProductsOverviewCommonViewModel {

    /**
     * The lambda forwards whatever argument createRefreshableFlow supplies to the fetch call;
     * products feed only output, while productOffers feeds both offerItems and output.
     */
    private val products =
            createRefreshableFlow { appModel.productsModel.fetchProductsFlow(it) }
    private val productOffers =
            createRefreshableFlow { appModel.productsModel.fetchProductOffersFlow(it) }
    /**
     * This switch gates two things in output: whether the offers section is added at all and
     * whether offer fetches count toward the loading state.
     */
    private val showProductOffers: Flow<Boolean> = remoteConfigBooleanValueFlow(RemoteConfigKey.PRODUCTS_OVERVIEW_SCHAKEL_OM_OFFERS)
    private val boilerComfortOffers =
            createRefreshableFlow(appModel.boilerComfortModel::fetchBoilerComfortOfferFlow)

    // Re-evaluated whenever the model data changes
    private val pieceOfSunFeatureToggleEnabled: Flow<Boolean> = appModel.modelData.dataFlow.map {
        // The emitted model data itself is ignored; each emission only triggers a fresh read of
        // the toggle, so the flag can change without this flow being rebuilt.
        localFeatureToggleProvider.isLocalFeatureToggleEnabled(LocalFeatureToggle.STUKJE_ZON_BANNERS)
    }

    private val afco =
            createRefreshableFlow(getContractExtensionUseCase::execute)
    /**
     * combine emits only after all four sources have emitted at least once, so no offer items
     * appear until the AFCO fetch and the toggle read have each produced a value.
     */
    private val offerItems = combine(
            productOffers,
            boilerComfortOffers,
            afco,
            pieceOfSunFeatureToggleEnabled
    ) { productOffersContainer, boilerComfortOffersContainer, afcoContainer, pieceOfSunEnabled ->
        productOfferItems(productOffersContainer, boilerComfortOffersContainer, afcoContainer, pieceOfSunEnabled)
    }

    /**
     * Store offers only, in offer order (stale offers count; without data the list is empty).
     * The AFCO item appears only once its data has loaded successfully and the piece-of-sun item
     * only while its feature flag is on; a CV boiler offer gives no item.
     */
    private fun productOfferItems(
        offersContainer: CommonDataContainer<List<ProductOffer>>,
        @Suppress("UNUSED_PARAMETER") boilerComfortOffersContainer: Any?,
        afcoContainer: CommonDataContainer<*>,
        pieceOfSunEnabled: Boolean,
    ): List<ProductsOverviewViewModelOutput.Item.ProductItem> {
        val offers = offersContainer.actualOrStaleData ?: return emptyList()
        val offerItems = Localization.products.offers
        // Filtering keeps the original offer order. For example, offers [AFCO with STORE,
        // HEAT_PUMP without STORE] with AFCO loaded give a single AFCO item.
        return offers
            .filter { it.getTargetEnums().contains(RenderTargetEnum.STORE) }
            .mapNotNull { offer ->
                when (offer.offerType) {
                    // The when is the lambda's value and has no else branch, so adding an
                    // OfferType value requires a new branch here; a null type drops the offer.
                    null, ProductOffer.OfferType.CVKETEL -> null
                    // Any AFCO container state other than Success hides the item, so it vanishes
                    // again while a later result is not Success.
                    ProductOffer.OfferType.AFCO -> if (afcoContainer is CommonDataContainer.Success<*>) {
                        ProductsOverviewViewModelOutput.Item.ProductItem(
                            Images.YELLOW_DRESS_GIRL, offerItems.afco.title(), offerItems.afco.subtitle(), null, null, "afco",
                            ProductsOverviewViewModelOutput.Item.ProductItem.Details.HasDetails.Afco, false
                        )
                    } else null
                    ProductOffer.OfferType.KETEL_COMFORT -> ProductsOverviewViewModelOutput.Item.ProductItem(
                        Images.PRODUCT_KETELCOMFORT, offerItems.boilerComfort.title(), offerItems.boilerComfort.subtitle(), null, null, "boiler-comfort",
                        ProductsOverviewViewModelOutput.Item.ProductItem.Details.HasDetails.BoilerComfort, false
                    )
                    ProductOffer.OfferType.HAPPY_POWER -> ProductsOverviewViewModelOutput.Item.ProductItem(
                        Images.PRODUCT_MITANEX, offerItems.mitaNex.title(), offerItems.mitaNex.subtitle(), null, null, "mitaNex",
                        ProductsOverviewViewModelOutput.Item.ProductItem.Details.HasDetails.MitaNex(
                            ProductsOverviewViewModelOutput.Item.ProductItem.Details.HasDetails.MitaNex.MitaNexDetailsType.OFFER
                        ),
                        false
                    )
                    ProductOffer.OfferType.STUKJEZON -> if (pieceOfSunEnabled) {
                        ProductsOverviewViewModelOutput.Item.ProductItem(
                            Images.PRODUCT_STUKJEZON, offerItems.stukjeZon.title(), offerItems.stukjeZon.subtitle(), null, null, "stukjeZon",
                            ProductsOverviewViewModelOutput.Item.ProductItem.Details.HasDetails.PieceOfSun, false
                        )
                    } else null
                    ProductOffer.OfferType.HEAT_PUMP -> ProductsOverviewViewModelOutput.Item.ProductItem(
                        Images.WOMAN_HEATPUMP, offerItems.heatpump.title(), offerItems.heatpump.subtitle(), null, null, "heatPump",
                        ProductsOverviewViewModelOutput.Item.ProductItem.Details.HasDetails.HeatPump, false
                    )
                }
            }
    }

    /**
     * The six-flow combine only has the array overload, so each value is cast by index; the index
     * order below must match the order of the flows passed in.
     */
    @Suppress("UNCHECKED_CAST")
    override val output: CFlow<ProductsOverviewViewModelOutput> =
            combine(products, productOffers, boilerComfortOffers,
                    stateFlow, offerItems, showProductOffers) { array ->
                val productsContainer = array[0] as CommonDataContainer<List<Product>>
                val productOffersContainer = array[1] as CommonDataContainer<*>
                val boilerComfortOffersContainer = array[2] as CommonDataContainer<*>
                val state = array[3] as ProductCommonViewState
                val offers = array[4] as List<ProductsOverviewViewModelOutput.Item>
                val showOffers = array[5] as Boolean
                // Without product data this becomes an empty list, and createSection then decides
                // from the container's loading flag whether to show a placeholder.
                val allProducts = productsContainer.actualOrStaleData ?: emptyList()

                val sections = mutableListOf<ProductsOverviewViewModelOutput.Section>()
                // The same product list is processed twice, once per isActive value, feeding the
                // two sections.
                val activeProductsItems = allProducts.createProducts(state, isActive = true)
                val inactiveProductsItems = allProducts.createProducts(state, isActive = false)


                // Sections are added in a fixed order: active products, then inactive products,
                // then offers.
                activeProductsItems.createSection(
                        productsContainer,
                        isActive = true
                )?.let(sections::add)

                inactiveProductsItems.createSection(
                        productsContainer,
                        isActive = false
                )?.let(sections::add)

                // Offers appear only when at least one item survived productOfferItems and the
                // remote switch is on.
                if(offers.isNotEmpty() && showOffers) {
                    // The "*" in the title is replaced by the toggle icon
                    val toggle = AttributedText.Image(Images.TOGGLE)
                    val offersSection = ProductsOverviewViewModelOutput.Section(
                            Localization.products.offers.title().replace("*", toggle),
                            offers)
                    sections.add(offersSection)
                }
                // With offers shown, the three containers are joined with + before reading
                // loadingState, so pending offer fetches also count as loading; otherwise only the
                // products fetch counts.
                ProductsOverviewViewModelOutput(
                        sections,
                        if (showOffers)
                            (productsContainer +
                                    productOffersContainer +
                                    boilerComfortOffersContainer).loadingState
                        else
                            productsContainer.loadingState
                )
            }.distinctUntilChanged().wrap()


    /**
     * Builds the rows for one section. Each group of products with a single member becomes its
     * plain item, while a larger group becomes a header row followed, when expanded, by one item
     * per product.
     */
    private fun List<Product>.createProducts(state: ProductCommonViewState,
                                             isActive: Boolean = true): List<ProductsOverviewViewModelOutput.Item.ProductItem> {
        val products = mutableListOf<ProductsOverviewViewModelOutput.Item.ProductItem>()

        val groupedProducts = groupByType(this, isActive = isActive)

        groupedProducts.forEach { grouped ->
            val product = grouped.products.first()
            val overviewPresentation = product.overviewPresentation
            val productOverviewItem = overviewPresentation.item()

            if (grouped.products.size == 1) {
                products.add(productOverviewItem)
            } else {
                // A group of 3 whose first item is titled "Title" gets the header "3x Title".
                val firstInGroup = productOverviewItem.copy(
                        title = "${grouped.products.size}x ${productOverviewItem.title}")
                // Expansion is keyed by the prefixed header title, so when a group's count
                // changes, say from "2x Title" to "3x Title", the key no longer matches and the
                // group shows collapsed again.
                val isExpanded = state.uncollapsedTypes.contains(firstInGroup.title)
                // The header's details flag the collapsed state, its subtitle becomes the group's
                // type text, and STUKJEZON groups get their own icon in place of the first item's.
                products.add(
                        firstInGroup.copy(
                                details = ProductsOverviewViewModelOutput.Item
                                        .ProductItem.Details.Combined(!isExpanded),
                                subtitle = grouped.productType.toString(),
                                icon = if (product.type.productNameEnum == ProductNameEnum.STUKJEZON) Images.PRODUCT_STUKJEZON else firstInGroup.icon)
                )
                if (isExpanded) {
                    // Expanded members are built with item(true), unlike the header and single
                    // items, which use item().
                    products.addAll(
                            grouped.products.map { it.overviewPresentation.item(true) })
                }
            }
        }
        return products
    }

    private fun List<ProductsOverviewViewModelOutput.Item.ProductItem>.createSection(
            productsContainer: CommonDataContainer<out List<Product>>,
            isActive: Boolean = true
    ): ProductsOverviewViewModelOutput.Section? {
        // Active and inactive sections differ only in their localized title.
        val title: AttributedText.Text = if(isActive) {
            Localization.products.myproducts().attributed()
        } else {
            Localization.products.titleInactive().attributed()
        }

        // A section with items is returned as is; an empty one still appears with a single Loading
        // placeholder while products are loading; otherwise null, and the caller adds nothing.
        return when {
            isNotEmpty() ->
                ProductsOverviewViewModelOutput.Section(title, this)
            productsContainer.isLoading ->
                ProductsOverviewViewModelOutput.Section(title,
                        listOf(ProductsOverviewViewModelOutput.Item.Loading)
                )
            else -> null
        }
    }

    /**
     * Each call returns a new instance built from the shared app model.
     */
    override fun boilerComfortViewModel(scope: CoroutineScope): BoilerComfortInfoViewModel =
            BoilerComfortInfoViewModelImpl(appModel)

    /**
     * Delegates to the base view model's no-argument refresh.
     */
    override fun refresh(force: Boolean) {
        refresh()
    }

    /**
     * Adds the title if absent and removes it if present, so two calls restore the original state;
     * it must receive the header item, whose title carries the count prefix that the check in
     * createProducts looks up.
     */
    override fun toggleCollapseExpandState(item: ProductsOverviewViewModelOutput.Item.ProductItem) {
        updateState {
            copy(uncollapsedTypes = if (item.title in uncollapsedTypes) uncollapsedTypes - item.title else uncollapsedTypes + item.title)
        }
    }

    /**
     * Each call builds a new detail view model that looks the product up by its identifier and
     * runs in the given scope.
     */
    override fun detailViewModel(productIdentifier: String,
                                 scope: CoroutineScope): ProductDetailCommonViewModelImpl =
            ProductDetailCommonViewModelImpl(ProductIdenification.ById(productIdentifier), getTariffChangeNotificationUseCase, appModel, scope)

    /**
     * Same as the overload above, but the product is identified by its type name rather than by
     * id.
     */
    override fun detailViewModel(productName: ProductNameEnum,
                                 scope: CoroutineScope): ProductDetailCommonViewModelImpl =
            ProductDetailCommonViewModelImpl(ProductIdenification.ByType(productName), getTariffChangeNotificationUseCase, appModel, scope)
}
