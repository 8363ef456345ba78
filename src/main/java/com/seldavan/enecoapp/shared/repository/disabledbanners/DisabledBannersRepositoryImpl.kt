package com.seldavan.enecoapp.shared.repository.disabledbanners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import com.seldavan.enecoapp.shared.caching.database.AppDatabase
import com.seldavan.enecoapp.shared.caching.model.CacheSettings
import kotlin.time.Duration
import com.seldavan.enecoapp.shared.core.model.disabledbanners.DisabledBanner
import com.seldavan.enecoapp.shared.core.model.disabledbanners.DisabledBannerDatabaseModel
import com.seldavan.enecoapp.shared.core.model.disabledbanners.toNetworkModel
import com.seldavan.enecoapp.shared.core.model.disabledbanners.DisabledBannerType
import com.seldavan.enecoapp.shared.networkcore.api.authentication.AuthenticationProvider

import org.koin.core.annotation.Single

@Single
internal class DisabledBannersRepositoryImpl(
    private val database: AppDatabase,
    private val authenticationProvider: AuthenticationProvider
): DisabledBannersRepository {

    // Prefixes the key with the account id; falls back to the bare key when no account is available.
    private fun createKey(key: String): String {
        val accountId = try {
            authenticationProvider.provideAccountId()
        } catch (exception: NullPointerException) {
            return key
        }
        // Example: account 42 and id "tip" give "42_tip". A banner stored under the bare key is
        // not found once an account id is available.
        return "${accountId}_${key}"
    }

    override suspend fun create(disabledBanner: DisabledBanner) {

        // A banner without a type has no id to key on, so it is not stored.
        val id = disabledBanner.type?.id ?: return
        val network = disabledBanner.toNetworkModel()

        database.store(item = network.toDatabaseModel(uniqueKey = createKey(id)))
    }

    override fun read(type: DisabledBannerType): Flow<DisabledBanner?> {

        // The key is fixed when read is called; the flow keeps that key if the account changes
        // later. The read with cache settings (no expiry) gives null while no record is stored.
        val flow = database.read(
            clazz = DisabledBannerDatabaseModel::class,
            primaryKey = createKey(type.id),
            settings = CacheSettings(expireIn = null, refreshIn = Duration.INFINITE),
        )

        return flow.map { it?.toDomainModel() }
    }
}
