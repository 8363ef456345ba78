/*
 * Turns an API result into cache data: a Success keeps its data stamped with the given date, while
 * a Failure yields an entry whose data and date are both null.
 */
package com.seldavan.enecoapp.shared.common.model.updater

import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success

fun <T> ApiResponse<T>.asBlockedCacheData(date: Long): BlockedCacheData<T> = when(this) {
    is Success -> BlockedCacheData(this.data, date)
    is Failure -> BlockedCacheData(null, null)
}
