package com.seldavan.enecoapp.shared.repository.cache

import We.DatabaseEntity
import We.RealmModel
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Cache access keyed by data type; callers pass logical keys, never raw database keys.
 */
internal interface CacheProvider {
    suspend fun <DB : RealmModel<DB>> flush(clazz: KClass<DB>, key: String, dataType: CacheDataType)
    suspend fun <DB : DatabaseEntity> flushClazz(clazz: KClass<DB>)
    suspend fun flushUserData()

    fun <DBModel : RealmModel<DBModel>, R, DomainModel> getData(
        databaseClazz: KClass<DBModel>,
        request: CacheRequest,
        mapper: (DBModel) -> DomainModel,
        refreshHandler: CacheRefreshHandler<R, DBModel>

    ): Flow<CachePayloadState<DomainModel>>

    /**
     * Writes go through a key resolved from the request's data type; an unresolvable key means
     * nothing is written.
     */
    suspend fun <DBModel: RealmModel<DBModel>> update(
        clazz: KClass<DBModel>,
        updateRequest: UpdateRequest,
        modify: (DBModel?) -> DBModel?
    )
}
