/*
 * Implements the cache contract on top of the app database. Keyed operations (flush and update)
 * first turn a data type and a caller key into a database key by taking the first result from the
 * key provider's flow. If that fails, they only log an error and change nothing. getData does no
 * database work itself: it hands the refreshable flow provider five lambdas for reading,
 * refreshing, storing, mapping and wrapping, and leaves the order of calls to that provider.
 * Class-wide and user-data flushes go straight to the database.
 */
package com.seldavan.enecoapp.shared.repository.cache

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import io.realm.kotlin.types.RealmObject

import com.seldavan.enecoapp.shared.caching.database.AppDatabase
import com.seldavan.enecoapp.shared.caching.model.CacheSettings
import com.seldavan.enecoapp.shared.core.logging.LogLevel
import com.seldavan.enecoapp.shared.core.logging.LogProvider
import com.seldavan.enecoapp.shared.core.runtime.DateProvider
import com.seldavan.enecoapp.shared.modelgeneration.model.DatabaseModel
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.koin.core.annotation.Factory

@Factory
class CacheProviderImpl(
    private val database: AppDatabase,
    private val databaseKeyProvider: DatabaseKeyProvider,
    private val logProvider: LogProvider,
    private val refreshableCacheFlowProvider: RefreshableCacheFlowProvider,
    private val dateProvider: DateProvider,
) : CacheProvider {

    /**
     * Resolves the key for an update request, then runs the given database call with that key.
     * message only labels the error log, so the caller sees no error when the key cannot be
     * resolved.
     */
    private suspend fun <DBModel : RealmObject> sharedUpdate(
        message: String,
        clazz: KClass<DBModel>,
        updateRequest: UpdateRequest,
        modify: (DBModel?) -> DBModel?,
        databaseCall: suspend (
            clazz: KClass<DBModel>,
            key: String,
            modify: (DBModel?) -> DBModel?,
        ) -> Unit,
    ) {
        // first() takes only the first emitted result; an empty flow would make it throw instead
        // of returning a Failure.
        val result = databaseKeyProvider.provide(
            updateRequest.dataType,
            updateRequest.key
        ).first()


        when (result) {
            is DatabaseKeyProvider.Result.Success -> {
                val key = result.key
                databaseCall(clazz, key, modify)
            }

            is DatabaseKeyProvider.Result.Failure -> {
                logProvider.logMessage(LogLevel.ERROR, "CacheProvider.$message: Not able to determine key")
            }
        }
    }

    /**
     * Uses the same key resolution as sharedUpdate, but the failure log also names the data type
     * and the caller's key.
     */
    override suspend fun <DB : RealmObject> flush(clazz: KClass<DB>, key: String, dataType: CacheDataType) {
        val result = databaseKeyProvider.provide(
            dataType,
            key
        ).first()


        when (result) {
            is DatabaseKeyProvider.Result.Success -> {
                // This key shadows the caller's key parameter, so the failure branch below still
                // logs the caller's key.
                val key = result.key
                database.flush(clazz, key)
            }

            is DatabaseKeyProvider.Result.Failure -> {
                logProvider.logMessage(LogLevel.ERROR, "CacheProvider.flush: Not able to determine key for $dataType and $key")
            }
        }
    }

    /**
     * Passes the class straight to the database, with no key resolution and no logging.
     */
    override suspend fun <DB : RealmObject> flushClazz(clazz: KClass<DB>) {
        database.flush(clazz)
    }

    override suspend fun flushUserData() {
        database.flushUserData()
    }

    override fun <DBModel : RealmObject, R, DomainModel> getData(
        databaseClazz: KClass<DBModel>,
        request: CacheRequest,
        mapper: (DBModel) -> DomainModel,
        refreshHandler: CacheRefreshHandler<R, DBModel>,
    ): Flow<CommonDataContainer<DomainModel>> {

        return refreshableCacheFlowProvider.provide(
            request,
            // reads the cached data stored under the resolved key
            { databaseKey ->
                database.read(databaseClazz, databaseKey, CacheSettings(request.expireIn, request.refreshIn))
            },
            // fetches fresh data
            { refreshHandler.refreshData() },
            // stores the refreshed data
            { database.store(it) },
            // maps the database model to the domain model
            { databaseData -> mapper(databaseData) },
            // wraps refreshed data with its creation date, falling back to now
            { data, databaseKey ->
                val model = refreshHandler.mapper(data, databaseKey)
                // Models without a creation date are stamped with the current epoch milliseconds.
                RefreshableCacheFlowProvider.CacheWrapper(
                    model,
                    (model as? DatabaseModel)?.creationDate ?: dateProvider.now().toEpochMilliseconds()
                )
            },
        )
    }

    /**
     * Delegates to sharedUpdate with database::update as the call, so an unresolvable key logs
     * "CacheProvider.update: Not able to determine key" and nothing is written.
     */
    override suspend fun <DBModel : RealmObject> update(
        clazz: KClass<DBModel>,
        updateRequest: UpdateRequest,
        modify: (DBModel?) -> DBModel?,
    ) = sharedUpdate("update", clazz, updateRequest, modify, database::update)
}
