/*
 * Reified extension shortcuts that take the class argument from a type parameter and forward to
 * the matching CacheProvider methods. The lambdas are noinline because they are passed on as
 * values rather than called in place.
 */
package com.seldavan.enecoapp.shared.repository.cache

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import io.realm.kotlin.types.RealmObject

import kotlinx.coroutines.flow.Flow

/**
 * This key-less flush clears the whole class through flushClazz, unlike the keyed overload at the
 * end.
 */
internal suspend inline fun <reified DB : RealmObject> CacheProvider.flush() {
    return this.flushClazz(DB::class)
}

internal inline fun <reified DBModel : RealmObject, R, reified DomainModel> CacheProvider.getData(
    request: CacheRequest,
    noinline mapper: (DBModel) -> DomainModel,
    refreshHandler: CacheRefreshHandler<R, DBModel>,
): Flow<CommonDataContainer<DomainModel>> {
    return this.getData(
        DBModel::class,
        request,
        mapper,
        refreshHandler
    )
}

internal suspend inline fun <reified DBModel: RealmObject> CacheProvider.update(
    updateRequest: UpdateRequest,
    noinline modify: (DBModel?) -> DBModel?,
) {
    return update(
        clazz = DBModel::class,
        updateRequest,
        modify
    )
}

internal suspend inline fun <reified DB : RealmObject> CacheProvider.flush(key: String, dataType: CacheDataType) {
    return this.flush(DB::class, key, dataType)
}
