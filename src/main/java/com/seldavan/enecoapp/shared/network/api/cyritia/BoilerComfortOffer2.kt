/*
 * Wraps a boiler comfort check request in api.authenticated, which supplies the token and customer
 * id passed to BoilerComfortOfferCustomerRequest.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortCheck

class BoilerComfortOffer2(
    private val api: CyriTiaApi,
    private val customerId: String,
    private val check: BoilerComfortCheck
) {
    suspend operator fun invoke() = api.authenticated { token, id ->
        BoilerComfortOfferCustomerRequest(api, customerId, check)(token, id)
    }
}
