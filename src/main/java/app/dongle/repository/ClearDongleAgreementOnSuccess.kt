/*
 * Called with a result container, this clears the repository's dongle agreement only when that
 * result reports success, and leaves it untouched otherwise.
 */
package app.dongle.repository

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.dongle.DongleRepositoryImpl

class ClearDongleAgreementOnSuccess(private val repository: DongleRepositoryImpl) {

    suspend operator fun invoke(result: CommonDataContainer) {
        if (result.isSuccess) {
            repository.clearDongleAgreement()
        }
    }
}
