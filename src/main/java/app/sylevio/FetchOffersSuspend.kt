/*
 * Suspends while the repository's client fetches offers, then returns that response converted by
 * toRefreshResult.
 */
package app.sylevio

import com.seldavan.enecoapp.shared.repository.afco.AfcoRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

class FetchOffersSuspend(val repository: AfcoRepositoryImpl) {
    suspend operator fun invoke(): Any? {
        return repository.client.getOffers().toRefreshResult()
    }
}
