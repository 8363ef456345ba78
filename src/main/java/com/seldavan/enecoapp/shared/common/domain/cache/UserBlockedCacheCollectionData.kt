/*
 * Pairs a collection cache snapshot with the customer it belongs to, which may be null.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

data class UserBlockedCacheCollectionData<T>(val customerId: Int?, val data: BlockedCacheCollectionData<T>)
