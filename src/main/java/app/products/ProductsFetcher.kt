/*
 * Passes the argument to the root API's getProducts and returns its result.
 */
package app.products

import com.seldavan.enecoapp.shared.common.model.products.ProductsCyriTiaModel

suspend fun productsFetcher(model: ProductsCyriTiaModel, argument: String) =
  model.root.api.getProducts(argument)
