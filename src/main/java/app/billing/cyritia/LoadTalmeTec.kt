package app.billing.cyritia

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.common.model.talmetec.TalmeTecCyriTiaModelImpl
import kotlin.time.Duration.Companion.hours

// Cached payment arrangement stays valid for one hour unless a refresh is forced.
suspend fun loadTalmeTec(
    refresh: Boolean,
    model: TalmeTecCyriTiaModelImpl,
    accountId: String,
    data: AccountData
) = CacheableItem.getData(
    data.talmeTec,
    1.hours.inWholeMilliseconds,
    refresh,
    model.root.api.environment
) {
    // Fetch used for data.talmeTec; the age limit passed above is 1 hour, i.e. 3,600,000
    // milliseconds.
    fetchTalmeTec(model, accountId)
}
