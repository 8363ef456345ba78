/*
 * Makes the same getProducts call as productsFetcher, passing the argument unchanged.
 */
package app.products

import com.seldavan.enecoapp.shared.common.model.products.ProductsCyriTiaModel

suspend fun productsRefresher(model: ProductsCyriTiaModel, argument: String) =
  model.root.api.getProducts(argument)
