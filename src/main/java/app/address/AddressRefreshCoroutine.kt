/*
 * Fetches an address through the repository's client for one postcode, house number and addition,
 * then converts the response with toRefreshResult.
 */
package app.address

import com.seldavan.enecoapp.shared.repository.address.AddressRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

class AddressRefreshCoroutine(
    private val repository: AddressRepositoryImpl,
    private val postcode: String,
    private val houseNumber: Int,
    private val houseNumberAddition: String
) {
    suspend fun refresh() =
        repository.client.getAddress(postcode, houseNumber, houseNumberAddition).toRefreshResult()
}
