/*
 * Pairs a dongle by sending the pairing code, fixed at construction, through the repository's
 * client.
 */
package app.dongle.repository

import com.seldavan.enecoapp.shared.repository.dongle.DongleRepositoryImpl

class PairDongle(private val repository: DongleRepositoryImpl, private val pairingCode: String) {

    suspend operator fun invoke() = repository.client.pairDongle(pairingCode)
}
