/*
 * Unpairs the dongle by calling the repository's client and returning whatever it returns.
 */
package app.dongle.repository

import com.seldavan.enecoapp.shared.repository.dongle.DongleRepositoryImpl

class UnpairDongle(private val repository: DongleRepositoryImpl) {

    suspend operator fun invoke() = repository.client.unpairDongle()
}
