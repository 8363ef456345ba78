/*
 * Holds one order fixed at construction. When invoked, it suspends while the repository's client
 * places that order and returns the result unchanged.
 */
package app.sylevio

import com.seldavan.enecoapp.shared.network.request.afco.AfcoOrder
import com.seldavan.enecoapp.shared.repository.afco.AfcoRepositoryImpl

class PlaceOrderSuspend(val repository: AfcoRepositoryImpl, val order: AfcoOrder) {
    suspend operator fun invoke(): Any? {
        return repository.client.placeAfcoOrder(order)
    }
}
