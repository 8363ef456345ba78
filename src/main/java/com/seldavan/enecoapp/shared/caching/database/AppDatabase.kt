/*
 * Declares the contract for a cache store of Realm objects addressed by string primary keys, where
 * reads return Flows and every write or delete is a suspend call. The reified extensions at the
 * end only forward to the KClass overloads, so callers can name the type as a type argument
 * instead of passing a KClass.
 */
package com.seldavan.enecoapp.shared.caching.database

import io.realm.kotlin.types.RealmObject

import com.seldavan.enecoapp.shared.caching.model.CacheSettings
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

interface AppDatabase {
    fun <T : RealmObject> read(clazz: KClass<T>, primaryKey: String): Flow<T>

    suspend fun <T : RealmObject> store(item: T)

    /**
     * Because clazz is KClass<*>, the compiler does not tie it to DatabaseModel, so callers must
     * keep the two consistent. The modify lambda may receive null and may return null.
     */
    suspend fun <DatabaseModel : RealmObject> update(
        clazz: KClass<*>,
        primaryKey: String,
        modify: (DatabaseModel?) -> DatabaseModel?,
    )

    suspend fun <DatabaseModel : RealmObject> updateCollection(
        clazz: KClass<*>,
        primaryKey: String,
        modify: (DatabaseModel?) -> DatabaseModel?,
    )

    suspend fun <T : RealmObject> flush(clazz: KClass<T>, primaryKey: String)

    suspend fun <T : RealmObject> flush(clazz: KClass<T>)

    suspend fun <T : RealmObject> flush(item: T)

    suspend fun <T : RealmObject> flush(items: List<T>)

    suspend fun flushUserData()

    fun <T : RealmObject> read(
        clazz: KClass<T>,
        primaryKey: String,
        settings: CacheSettings,
    ): Flow<T?>
}

/**
 * Reified inline helper that passes T::class to the matching interface overload, so there is no
 * behaviour of its own to keep in sync.
 */
inline fun <reified T : RealmObject> AppDatabase.read(
    primaryKey: String,
    settings: CacheSettings,
): Flow<T?> {
    return read(T::class, primaryKey, settings)
}

suspend inline fun <reified T : RealmObject> AppDatabase.flush(primaryKey: String) {
    flush(T::class, primaryKey)
}

suspend inline fun <reified T : RealmObject> AppDatabase.flush() {
    flush(T::class)
}
