/*
 * Builds the store screen's output by combining a refreshable stream of product offers with a
 * state that holds the selected category. Any change on either side reruns the combine block,
 * which keeps the store offers, derives the filter labels, applies the filter and maps the
 * remaining offers to small or wide list items. changeFilterCategory is the only writer of that
 * state here. refresh() has no override in this class, so it comes from the base class.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

import com.seldavan.enecoapp.shared.common.domain.products.localizedName
import com.seldavan.enecoapp.shared.common.domain.products.offerImage
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.all
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl.BoilerComfortInfoViewModelImpl
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.ExternalLinkDto
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap

class StoreCommonViewModelImpl(
    private val appModel: AppModel,
    scope: CoroutineScope
) : BaseCommonViewModel<StoreCommonViewModelImpl.State>(State(), scope), StoreCommonViewModel {

    /**
     * A null activeCategoryFilter means no filter, and it starts null, so the first output shows
     * every store offer.
     */
    data class State(
        val activeCategoryFilter: ProductOffer.Category? = null
    )

    companion object {
        /**
         * Read once when the companion initialises, so it reflects the localization active at that
         * time; it heads the filter list and labels the unfiltered state.
         */
        val allProductsCategory: String = Localization.products.offers.categories.all()
    }

    private val productOffers = createRefreshableFlow(appModel.productsModel::fetchProductOffersFlow)

    // Combines the filter state with the loaded offers into the screen output
    private val _output = combine(stateFlow, productOffers) { state, offers ->
        // Stale data keeps the list visible while a refresh loads; only offers meant for the store
        // count.
        val storeOffers = offers.actualOrStaleData.orEmpty()
            .filter { it.getTargetEnums().contains(RenderTargetEnum.STORE) }
        // Categories that have at least one store offer, in declaration order.
        val availableCategories = ProductOffer.Category.values().filter { category ->
            storeOffers.any { it.category == category }
        }
        // A null filter means "all"; AFCO offers count toward the categories but are never items.
        val activeCategory = state.activeCategoryFilter
        // The order matters: the category filter runs first, then AFCO offers are removed, then
        // mapNotNull drops wide offers without a link. Example: with no filter and store offers
        // [SMALL, wide without url, AFCO], only the SMALL one becomes an item, yet all three
        // categories can still appear in the filter list.
        val items = storeOffers
            .filter { activeCategory == null || it.category == activeCategory }
            .filter { it.offerType != ProductOffer.OfferType.AFCO }
            .mapNotNull { offer ->
                val target = RenderTargetEnum.STORE
                // Only SMALL gets the small layout, and every other size takes the wide path.
                // Missing texts fall back to the offer's promotion field or to an empty string, so
                // small offers are never dropped.
                val details = if (offer.size == ProductOffer.Size.SMALL) {
                    StoreViewModelOutput.Item.Details.SmallItem(
                        offer.offerText(ProductOffer.TextKey.BANNER_PROMOTION, target) ?: offer.promotion,
                        offer.offerText(ProductOffer.TextKey.BANNER_TITLE, target) ?: "",
                        offer.offerText(ProductOffer.TextKey.BANNER_DESCRIPTION, target) ?: "",
                        offer.offerImage(ProductOffer.ImageKey.BANNER_IMAGE, target)
                    )
                } else {
                    // Wide offers need both a url and a button text, else they are left out.
                    offer.url?.let { url ->
                        offer.offerText(ProductOffer.TextKey.BANNER_BUTTON_TEXT, target)?.let { ExternalLinkDto(it, url) }
                    }?.let { link ->
                        StoreViewModelOutput.Item.Details.WideItem(
                            offer.offerText(ProductOffer.TextKey.BANNER_TITLE, target) ?: "",
                            link,
                            offer.offerImage(ProductOffer.ImageKey.BANNER_IMAGE, target)
                        )
                    }
                }
                details?.let {
                    StoreViewModelOutput.Item(
                        id = offer.id,
                        link = offer.link,
                        details = it,
                        clickEvent = offer.productTypeString
                    )
                }
            }
        // The filter list always starts with the all entry, so offers in two categories give three
        // labels. A selected category with no current offers still shows as active, while items
        // stays empty.
        StoreViewModelOutput(
            activeFilterCategory = activeCategory?.localizedName ?: allProductsCategory,
            filterCategories = listOf(allProductsCategory) + availableCategories.map { it.localizedName },
            items = items,
            loadingState = offers.loadingState
        )
    }
    override val output: CFlow<StoreViewModelOutput> = _output.wrap()

    override fun boilerComfortViewModel(scope: CoroutineScope): BoilerComfortInfoViewModel {
        // A new instance is built on each call from the shared appModel.
        return BoilerComfortInfoViewModelImpl(appModel)
    }

    /**
     * Any string that matches no ProductOffer.Category's localized name, including allProductsCategory, clears
     * the filter and shows every offer; the analytics event is still sent with the raw string.
     */
    override fun changeFilterCategory(category: String) {
        sendEvent("enecohome_select_category", mapOf("product_category" to category))
        // firstOrNull picks the first category, in declaration order, whose localized name equals
        // the string.
        updateState {
            it.copy(activeCategoryFilter = ProductOffer.Category.values().firstOrNull { entry -> entry.localizedName == category })
        }
    }
}
