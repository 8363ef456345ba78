/*
 * Passes the argument to the root API's getProductStatus and returns its result.
 */
package app.products

import com.seldavan.enecoapp.shared.common.model.products.ProductsCyriTiaModel

suspend fun productStatusFetcher(model: ProductsCyriTiaModel, argument: String) =
  model.root.api.getProductStatus(argument)
