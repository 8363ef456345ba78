/*
 * Pairs a suspend fetch with a mapper that turns fetched data and a database key into a stored
 * model.
 */
package com.seldavan.enecoapp.shared.repository.cache

import io.realm.kotlin.types.RealmObject


data class CacheRefreshHandler<T, DatabaseModel : RealmObject>(
    val mapper: (T, param: String) -> DatabaseModel,
    val refreshData: suspend () -> RefreshResult<T>,
)
