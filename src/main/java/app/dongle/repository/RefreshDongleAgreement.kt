/*
 * Fetches the dongle agreement through the repository's client and turns that response into a
 * refresh result.
 */
package app.dongle.repository

import com.seldavan.enecoapp.shared.repository.dongle.DongleRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

class RefreshDongleAgreement(private val repository: DongleRepositoryImpl) {

    suspend operator fun invoke() = repository.client.getDongleAgreement().toRefreshResult()
}
