/*
 * Passes the argument to the root API's getProductOffers and returns its result.
 */
package app.products

import com.seldavan.enecoapp.shared.common.model.products.ProductsCyriTiaModel

suspend fun productOffersFetcher(model: ProductsCyriTiaModel, argument: String) =
  model.root.api.getProductOffers(argument)
