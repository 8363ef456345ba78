/*
 * Loads DallaVia data through CacheableItem.getData, with accountData.dallaVia as the cached entry
 * and the uncached fetchDallaVia as the network fallback.
 */
package app.dallavia

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.common.model.dallavia.DallaViaCyriTiaModelImpl
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.DallaVia
import kotlin.time.Duration.Companion.days

/**
 * The cache age limit is one day, passed as 86,400,000 milliseconds; forceRefresh and the API
 * environment also go to getData.
 */
suspend fun DallaViaCyriTiaModelImpl.loadDallaViaCached(url: String,
        accountData: AccountData,
        forceRefresh: Boolean): Fetch<DallaVia> =
        CacheableItem.getData(accountData.dallaVia, 1.days.inWholeMilliseconds,
            forceRefresh, root.api.environment) {
            fetchDallaVia(url)
        }
