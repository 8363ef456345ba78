package com.seldavan.enecoapp.shared.common.viewmodel.store

import com.seldavan.enecoapp.shared.common.domain.products.localizedName
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer

/**
 * Holds a fixed category name and, on each update, maps it back to the matching
 * ProductOffer.Category by localized name, so a name in another locale clears the category.
 */
class CategoryStateUpdater(
    private val categoryName: String
) {

    // Picks the first category whose localized name matches, or clears it when none does
    suspend fun update(
        state: StoreCommonViewModelImpl.State
    ): StoreCommonViewModelImpl.State = state.copy(
        activeCategoryFilter = ProductOffer.Category.values().firstOrNull { it.localizedName == categoryName }
    )
}
