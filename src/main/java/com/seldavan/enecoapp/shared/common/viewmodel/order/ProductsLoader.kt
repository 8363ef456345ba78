package com.seldavan.enecoapp.shared.common.viewmodel.order

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.first

/**
 * Forces a fresh products fetch and suspends until it leaves Loading, then stops
 * collecting.
 */
internal suspend fun loadProducts(viewModel: BoilerComfortOfferOrderViewModelFactory): CommonDataContainer<List<Product>> {
    val productsFlow: CFlow<CommonDataContainer<List<Product>>> = viewModel.appModel.productsModel.fetchProductsFlow(true)
    return productsFlow.first { it !is CommonDataContainer.Loading }
}
