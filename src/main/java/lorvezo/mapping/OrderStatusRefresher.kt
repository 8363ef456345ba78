/*
 * Fetches the order status through the repository's client and converts it with toRefreshResult;
 * refresh must be called from a coroutine.
 */
package lorvezo.mapping

import com.seldavan.enecoapp.shared.repository.lorvezo.LorveZoRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

class OrderStatusRefresher(private val repository: LorveZoRepositoryImpl) {
    suspend fun refresh() = repository.client.getOrderStatus().toRefreshResult()
}
