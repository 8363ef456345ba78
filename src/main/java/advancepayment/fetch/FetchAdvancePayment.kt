/*
 * Suspends while the repository's client fetches the advance payment, then converts the response
 * into a refresh result.
 */
package advancepayment.fetch

import com.seldavan.enecoapp.shared.repository.advancepayment.AdvancePaymentRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

suspend fun fetchAdvancePayment(repository: AdvancePaymentRepositoryImpl) =
    repository.client.getAdvancePayment().toRefreshResult()
