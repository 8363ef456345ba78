package com.seldavan.enecoapp.shared.caching.database

import com.seldavan.enecoapp.shared.caching.model.CacheSettings
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import models.RealmKeyedModel
import models.RealmModel

/**
 * Cached models are exposed as Flows, so callers observe changes rather than reading once.
 */
interface AppDatabase {
    fun <T : RealmKeyedModel> read(clazz: KClass<T>, primaryKey: String): Flow<T>

    suspend fun <T : RealmModel> store(item: T)

    suspend fun <DatabaseModel : RealmModel> update(
        clazz: KClass<*>,
        primaryKey: String,
        modify: (DatabaseModel) -> DatabaseModel,
    )

    suspend fun <DatabaseModel : RealmModel> updateCollection(
        clazz: KClass<*>,
        primaryKey: String,
        modify: (DatabaseModel) -> DatabaseModel,
    )

    suspend fun <T : RealmKeyedModel> flush(clazz: KClass<T>, primaryKey: String)

    suspend fun <T : RealmKeyedModel> flush(clazz: KClass<T>)

    suspend fun <T : RealmModel> flush(item: T)

    suspend fun <T : RealmModel> flush(items: List<T>)

    suspend fun flushUserData()

    /**
     * Unlike the read without settings, this Flow can emit null.
     */
    fun <T : RealmKeyedModel> read(
        clazz: KClass<T>,
        primaryKey: String,
        settings: CacheSettings,
    ): Flow<T?>
}

/**
 * The reified type argument fills in the class, so callers write read<Model>(key, settings).
 */
inline fun <reified T : RealmKeyedModel> AppDatabase.read(
    primaryKey: String,
    settings: CacheSettings,
): Flow<T?> {
    return read(T::class, primaryKey, settings)
}

suspend inline fun <reified T : RealmKeyedModel> AppDatabase.flush(primaryKey: String) {
    flush(T::class, primaryKey)
}

suspend inline fun <reified T : RealmKeyedModel> AppDatabase.flush() {
    flush(T::class)
}
