/*
 * Element of BlockedCache's dataFlow; fetch writes updates under customerId, using 0 when it is
 * null.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

data class UserBlockedCacheData<T>(val customerId: Int?, val data: BlockedCacheData<T>)
