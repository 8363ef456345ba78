package com.seldavan.enecoapp.shared.repository.cache

import We.RealmModel

/**
 * The mapper receives the fetched value and the resolved database key.
 */
data class CacheRefreshHandler<T, DatabaseModel : RealmModel<DatabaseModel>>(
    val mapper: (T, param: String) -> DatabaseModel,
    val refreshData: suspend () -> T,
)
