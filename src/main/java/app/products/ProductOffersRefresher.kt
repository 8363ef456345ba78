/*
 * Makes the same getProductOffers call as productOffersFetcher, passing the argument unchanged.
 */
package app.products

import com.seldavan.enecoapp.shared.common.model.products.ProductsCyriTiaModel

suspend fun productOffersRefresher(model: ProductsCyriTiaModel, argument: String) =
  model.root.api.getProductOffers(argument)
