package com.seldavan.enecoapp.shared.repository.user

import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

/**
 * User related repository.
 */
interface UserRepository {
    /**
     * Clears all user related data.
     */
    suspend fun clearUserData()

    /**
     * Flush given class. See [CacheProvider.flushClazz].
     */
    suspend fun <T : RealmObject> flush(clazz: KClass<T>)
}
