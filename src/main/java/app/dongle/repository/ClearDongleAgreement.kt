/*
 * Clears the repository's stored dongle agreement only when the given result reports success; a
 * failed result changes nothing.
 */
package app.dongle.repository

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.dongle.DongleRepositoryImpl

class ClearDongleAgreement(private val repository: DongleRepositoryImpl) {

    suspend operator fun invoke(result: CommonDataContainer) {
        if (result.isSuccess)
            repository.clearDongleAgreement()
    }
}
