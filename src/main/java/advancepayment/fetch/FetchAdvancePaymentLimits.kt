package advancepayment.fetch

import com.seldavan.enecoapp.shared.repository.advancepayment.AdvancePaymentLimitsRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

/**
 * Suspends while the repository's client fetches the advance payment limits, then converts the
 * response with toRefreshResult.
 */
suspend fun fetchAdvancePaymentLimits(repository: AdvancePaymentLimitsRepositoryImpl) =
    repository.client.getAdvancePaymentLimits().toRefreshResult()
