/*
 * Flow body that persists one cookie through the repository's database and then signals
 * completion.
 */
package com.seldavan.enecoapp.shared.repository.cookie

import kotlinx.coroutines.flow.FlowCollector

import com.seldavan.enecoapp.shared.core.model.cookie.Cookie
import com.seldavan.enecoapp.shared.core.model.cookie.CookieDatabaseModel
import com.seldavan.enecoapp.shared.core.model.cookie.toNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData

class StoreCookieFlow(
  private val repository: CookieRepositoryImpl,
  private val cookie: Cookie
) {
  suspend operator fun invoke(collector: FlowCollector<NoData>) {
    // Converts the cookie to its network model and then to a database model tagged "cookies".
    // NoData is emitted only after store returns, and a failure in store skips the emission.
    repository.database.store<CookieDatabaseModel>(
      cookie.toNetworkModel().toDatabaseModel("cookies")
    )
    collector.emit(
      NoData()
    )
  }
}
