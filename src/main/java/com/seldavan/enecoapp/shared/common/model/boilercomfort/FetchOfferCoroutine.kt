/*
 * Suspends while the root API loads a boiler comfort offer by its code.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort

suspend fun BoilerComfortCyriTiaModelImpl.fetchOffer(offerCode: String) =
    root.api.getBoilerComfortOffer(offerCode)
