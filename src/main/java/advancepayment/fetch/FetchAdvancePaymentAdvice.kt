package advancepayment.fetch

import com.seldavan.enecoapp.shared.repository.advancepayment.AdvancePaymentAdviceRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

/**
 * Suspends while the repository's client fetches the advance payment advice, then converts the
 * response with toRefreshResult.
 */
suspend fun fetchAdvancePaymentAdvice(repository: AdvancePaymentAdviceRepositoryImpl) =
    repository.client.getAdvancePaymentAdvice().toRefreshResult()
