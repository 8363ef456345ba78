/*
 * Keeps the browser cookie in the local database under one fixed key and renews its persistent
 * part through CookieClient. refreshPersistentCookie reads the stored cookie through getCookies
 * and pulls the idx value from its segments. It then calls the client and, on success, writes the
 * returned cookie back through storePersistentCookie. Each public method logs when it is called.
 */
package com.seldavan.enecoapp.shared.repository.cookie

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

import com.seldavan.enecoapp.shared.caching.database.AppDatabase
import com.seldavan.enecoapp.shared.caching.model.CacheSettings
import com.seldavan.enecoapp.shared.core.logging.Logger
import com.seldavan.enecoapp.shared.core.model.cookie.Cookie
import com.seldavan.enecoapp.shared.core.model.cookie.CookieDatabaseModel
import com.seldavan.enecoapp.shared.core.model.cookie.toNetworkModel
import com.seldavan.enecoapp.shared.network.client.cookie.CookieClient
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success

import kotlin.time.Duration.Companion.days

class CookieRepositoryImpl(
    private val client: CookieClient,
    private val database: AppDatabase,
    private val logger: Logger,
) : CookieRepository {
    companion object {
        private const val DATABASE_KEY = "cookies"
        private const val IDX_COOKIE = "idx"
    }

    override fun getCookies(): Flow<Cookie?> {
        logger.debug("CookieRepository: Get Cookies called")

        // This read and the write in storePersistentCookie both use the key "cookies", so this
        // read returns what that write stored.
        return database.read(
            clazz = CookieDatabaseModel::class,
            primaryKey = DATABASE_KEY,
            settings = CacheSettings(
                expireIn = null,
                refreshIn = 0.days,
            ),
        ).map { it?.toDomainModel() }
            .onCompletion { logger.debug("CookieRepository: Get Cookies Flow completed: ${it?.javaClass?.canonicalName} ${it?.message}") }
    }

    override fun refreshPersistentCookie(): Flow<Any> {
        logger.debug("CookieRepository: Refresh cookie called")

        // flatMapLatest cancels a refresh call that is still running if the cookie flow emits
        // again before the call finishes.
        return getCookies().flatMapLatest { cookie ->
            val idx = cookie?.idxCookie()

            // If there is no stored cookie, or it has no usable idx segment, the network call is
            // skipped and NoData is emitted.
            if (cookie != null && idx != null) {
                flow { emit(client.refreshPersistentBrowserCookie(idx)) }
                    .flatMapLatest {
                        when (it) {
                            is Failure -> {
                                // A failed refresh is not thrown. Only its status is logged, and
                                // NoData is emitted downstream.
                                logger.debug("CookieRepository: Api call finished with status code ${it.status}")
                                flowOf(NoData())
                            }
                            is Success -> {
                                // On success, the returned cookie is converted, stored, and then
                                // emitted as the result.
                                storePersistentCookie(it.data.toDomainModel())
                            }
                        }
                    }
            } else {
                flowOf(NoData())
            }
        }
    }

    override fun storePersistentCookie(model: Cookie): Flow<Cookie> {
        // Only the number of cookie segments is written to the debug log.
        logger.debug("CookieRepository: New cookies are being stored: ${model.value?.size ?: 0} segment(s)")

        // The flow is cold, so nothing is written until it is collected, and the model is emitted
        // only after the store call returns.
        return flow {
            database.store(model.toNetworkModel().toDatabaseModel(DATABASE_KEY))
            emit(model)
        }.onCompletion { logger.debug("CookieRepository: Store cookie Flow completed: ${it?.javaClass?.canonicalName} ${it?.message}") }
    }

    // Takes the first segment starting with "idx=" and returns its value, if any
    private fun Cookie.idxCookie(): String? {
        val segments = this.value

        // Example: the segments ["a=1", "idx=abc; Path=/"] give "abc".
        return segments?.find { segment -> segment.startsWith("$IDX_COOKIE=") }?.extractIdxValue()
    }

    private fun String.extractIdxValue(): String? {
        // The pattern captures everything after "idx=" up to the first semicolon. A segment that
        // is exactly "idx=" has no match and yields null.
        val pattern = """idx=([^;]+)""".toRegex()
        return pattern.find(this)?.groupValues?.get(1)
    }
}
