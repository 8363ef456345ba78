package com.seldavan.enecoapp.shared.common.viewmodel.order

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.first

/**
 * Forces a fresh fetch and returns its first result that is not Loading, cancelling the flow after that
 * single value.
 */
internal suspend fun loadProductOffers(viewModel: BoilerComfortOfferOrderViewModelFactory): CommonDataContainer<List<ProductOffer>> {
    val productOffersFlow: CFlow<CommonDataContainer<List<ProductOffer>>> = viewModel.appModel.productsModel.fetchProductOffersFlow(true)
    return productOffersFlow.first { it !is CommonDataContainer.Loading }
}
