/*
 * Suspends and delegates to the handler's refreshData, returning its result.
 */
package com.seldavan.enecoapp.shared.repository.cache

internal suspend fun runRefreshData(handler: CacheRefreshHandler) = handler.refreshData()
