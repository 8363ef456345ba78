/*
 * Backs the user repository by handing each call straight to the shared cache provider, adding no
 * logic of its own.
 */
package com.seldavan.enecoapp.shared.repository.user

import com.seldavan.enecoapp.shared.repository.cache.CacheProvider
import io.realm.kotlin.types.RealmObject
import org.koin.core.annotation.Single
import kotlin.reflect.KClass

@Single
internal class UserRepositoryImpl(private val cacheProvider: CacheProvider) : UserRepository {
    override suspend fun clearUserData() {
        cacheProvider.flushUserData()
    }

    /**
     * Returns whatever flushClazz returns for the given Realm class.
     */
    override suspend fun <T : RealmObject> flush(clazz: KClass<T>) = cacheProvider.flushClazz(clazz)
}
