/*
 * Declares what a products overview screen model offers to platform code: an observable output
 * stream, a refresh trigger, expand and collapse toggling of product items, and factories for the
 * detail and boiler comfort view models that run in a scope the caller supplies.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.overview

import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailCommonViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import kotlinx.coroutines.CoroutineScope

public interface ProductsOverviewCommonViewModel {

    public val output: CFlow<ProductsOverviewViewModelOutput>

    public fun refresh(force: Boolean)

    /**
     * Toggles whether the given item is collapsed or expanded
     */
    public fun toggleCollapseExpandState(item: ProductsOverviewViewModelOutput.Item.ProductItem)

    /**
     * Two overloads address a product either by its ProductNameEnum or by its string identifier,
     * and each receives the caller's scope.
     */
    public fun detailViewModel(
        productName: ProductNameEnum,
        scope: CoroutineScope,
    ): ProductDetailCommonViewModel

    /**
     * Product details view model by the product identifier
     */
    public fun detailViewModel(
        productIdentifier: String,
        scope: CoroutineScope,
    ): ProductDetailCommonViewModel

    /**
     * Gives a BoilerComfortInfoViewModel instance.
     */
    public fun boilerComfortViewModel(scope: CoroutineScope): BoilerComfortInfoViewModel
}
