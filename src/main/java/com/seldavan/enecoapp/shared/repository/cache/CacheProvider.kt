/*
 * Contract for a Realm-backed cache: flush entries by key, by class or all user data; read a class
 * as a flow of domain models kept fresh through a refresh handler; and change one stored object
 * through a modify function that receives the current object or null.
 */
package com.seldavan.enecoapp.shared.repository.cache

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import io.realm.kotlin.types.RealmObject

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

interface CacheProvider {
    suspend fun <DB : RealmObject> flush(clazz: KClass<DB>, key: String, dataType: CacheDataType)
    suspend fun <DB : RealmObject> flushClazz(clazz: KClass<DB>)
    suspend fun flushUserData()

    fun <DBModel : RealmObject, R, DomainModel> getData(
        databaseClazz: KClass<DBModel>,
        request: CacheRequest,
        mapper: (DBModel) -> DomainModel,
        refreshHandler: CacheRefreshHandler<R, DBModel>

    ): Flow<CommonDataContainer<DomainModel>>

    suspend fun <DBModel: RealmObject> update(
        clazz: KClass<DBModel>,
        updateRequest: UpdateRequest,
        modify: (DBModel?) -> DBModel?
    )
}
