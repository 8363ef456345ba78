package com.seldavan.enecoapp.shared.repository.user

import We.k_2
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
    suspend fun <T : k_2> flush(clazz: KClass<T>)
}
