/*
 * The returned flow first emits Loading and then waits for the first settled afco result. On
 * failure it passes that failure on. Otherwise it builds one AfcoOrder and hands over to the flow
 * from placeOrderFlow.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder
import com.seldavan.enecoapp.shared.network.domain.afco.Offer
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll

/**
 * Orders an offer together with the optional offers chosen beside it.
 */
interface OfferOrderModel {
    fun makeOrderOffers(offer: Offer, optionalOffers: List<Offer>): Flow<CommonDataContainer<Boolean>>
}

/**
 * Places the offers as one afco order under the afco's own configuration, the optional offers
 * first; each product is ordered with its first discount detail.
 */
class AfcoOfferOrderModel(private val afcoModel: AfcoModel) : OfferOrderModel {
    override fun makeOrderOffers(offer: Offer, optionalOffers: List<Offer>): Flow<CommonDataContainer<Boolean>> = flow {
        emit(CommonDataContainer.Loading())
        // The filter skips non-final states such as Loading, so first() suspends until a Success
        // or a Failure arrives. Passing false means the read does not force a refresh.
        val afco = afcoModel.getAfco(false)
            .filter { it is CommonDataContainer.Success || it is CommonDataContainer.Failure }
            .first()
        if (afco !is CommonDataContainer.Success) {
            // The filter above lets through only Success or Failure, so this cast holds.
            val failure = afco as CommonDataContainer.Failure
            // The failure is rebuilt as a Boolean container with the same status, errors, message
            // and throwable.
            emit(CommonDataContainer.Failure.create(failure.status, failure.errors, failure.message, failure.throwable))
            return@flow
        }
        // The optional offers come first and the main offer last. A product with no discount
        // detail is dropped. For example, products with details [A, B] and [] give one
        // ProductOffer, with code A.
        val productOffers = (optionalOffers + offer).flatMap { it.products }.mapNotNull { product ->
            product.discountProductDetails.firstOrNull()?.let { detail ->
                AfcoOrder.ProductOffer(productType = product.productTypeString, code = detail.code)
            }
        }
        // The offerType always comes from the main offer, never from an optional one.
        val order = AfcoOrder(
            productOffers = productOffers,
            configuration = afco.data.configuration.copy(offerType = offer.offerTypeString),
        )
        // The rest of the result is whatever placeOrderFlow emits.
        emitAll(afcoModel.placeOrderFlow(order))
    }
}
