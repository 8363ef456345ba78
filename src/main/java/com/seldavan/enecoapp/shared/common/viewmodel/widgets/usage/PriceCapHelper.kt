/*
 * Derives a price-cap flag from two remote config values, the cap's start date and end date. Each
 * value is parsed into a date as it arrives, and combine recomputes the flag whenever either value
 * changes.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.core.formatting.tryParseLocalDate
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigValueFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Helper class which listens to pricecap details from remote config
 * and derives whether pricecap is active from it.
 */
class PriceCapHelper {

    /**
     * The flag is true only when both values parse to non-null dates, and either null parse gives
     * false. The dates are never compared with today. combine emits nothing until both flows have
     * emitted at least once.
     */
    val priceCapActive: CFlow<Boolean> = combine(
        remoteConfigValueFlow(key = RemoteConfigKey.START_PRICECAP)
            .map { it.tryParseLocalDate() },
        remoteConfigValueFlow(key = RemoteConfigKey.END_PRICECAP)
            .map { it.tryParseLocalDate() },
    ) { priceCapStart, priceCapEnd ->
        priceCapStart != null && priceCapEnd != null
    }.wrap()
}
