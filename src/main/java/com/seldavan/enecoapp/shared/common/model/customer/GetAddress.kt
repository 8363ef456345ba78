/*
 * Looks up an address by postal code, house number and optional addition through the model root's
 * API, logging before the call and again when the response is a Success.
 */
package com.seldavan.enecoapp.shared.common.model.customer

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.api.client.Success

class GetAddress(
    private val model: ProfileCyriTiaModelImpl,
    private val postalCode: String,
    private val houseNumber: Int,
    private val houseNumberAddition: String?
) {

    suspend operator fun invoke() = model.run {
        debug("getting address")
        // The response goes back unchanged, because also only adds the log line.
        root.api.getAddress(postalCode, houseNumber, houseNumberAddition).also { response ->
            if (response is Success) {
                debug("Got address information")
            }
        }
    }
}
