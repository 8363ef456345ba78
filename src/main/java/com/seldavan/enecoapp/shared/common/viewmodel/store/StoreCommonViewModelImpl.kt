package com.seldavan.enecoapp.shared.common.viewmodel.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.all
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl.BoilerComfortInfoViewModelImpl
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap

class StoreCommonViewModelImpl(
    private val appModel: AppModel,
    scope: CoroutineScope
) : BaseCommonViewModel<StoreCommonViewModelImpl.State>(State(), scope), StoreCommonViewModel {

    data class State(
        val activeCategoryFilter: ProductOffer.Category? = null
    )

    companion object {
        /**
         * Localized label used both as a filter entry and as the active filter when none is set.
         */
        val allProductsCategory: String = Localization.products.offers.categories.all()
    }

    /**
     * Each refresh re-runs fetchProductOffersFlow and feeds the combined output below.
     */
    private val productOffers = createRefreshableFlow(appModel.productsModel::fetchProductOffersFlow)

    // Combines the filter state with the loaded offers into the screen output
    private val _output = combine(stateFlow, productOffers) { state, offers ->
        val allOffers = offers.data.orEmpty()
        // A null filter means "all", so the label falls back to allProductsCategory and no item is
        // filtered out; offers without a category only appear then.
        val activeCategory = state.activeCategoryFilter
        StoreViewModelOutput(
            activeFilterCategory = activeCategory?.name ?: allProductsCategory,
            filterCategories = listOf(allProductsCategory) + allOffers.mapNotNull { it.category?.name }.distinct(),
            items = allOffers
                .filter { activeCategory == null || it.category == activeCategory }
                .map { offer ->
                    StoreViewModelOutput.Item(
                        id = offer.id,
                        link = offer.link,
                        details = StoreViewModelOutput.Item.Details.SmallItem(
                            offer.promotion,
                            offer.title,
                            offer.subtitle,
                            null
                        ),
                        clickEvent = offer.clickEvent
                    )
                },
            loadingState = offers.loadingState
        )
    }
    override val output: CFlow<StoreViewModelOutput> = _output.wrap()

    /**
     * The scope argument is not passed on; the returned view model gets only appModel.
     */
    override fun boilerComfortViewModel(scope: CoroutineScope): BoilerComfortInfoViewModel {
        return BoilerComfortInfoViewModelImpl(appModel)
    }

    /**
     * Any string that matches no ProductOffer.Category name, including allProductsCategory, clears
     * the filter and shows every offer; the analytics event is still sent with the raw string.
     */
    override fun changeFilterCategory(category: String) {
        sendEvent("enecohome_select_category", mapOf("product_category" to category))
        updateState {
            it.copy(activeCategoryFilter = ProductOffer.Category.values().firstOrNull { entry -> entry.name == category })
        }
    }
}
