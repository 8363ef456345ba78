/*
 * Suspends while the root API loads boiler comfort product details by code.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort

suspend fun BoilerComfortCyriTiaModelImpl.fetchProductDetails(productCode: String) =
    root.api.getBoilerComfortProductDetails(productCode)
