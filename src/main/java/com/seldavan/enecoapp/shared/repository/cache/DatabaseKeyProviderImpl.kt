/*
 * Builds database keys scoped by CacheDataType and emits them as flows. A public key passes
 * through unchanged in a single emission. A customer key is prefixed with the current customer ID.
 * A customer-account key is prefixed with both the customer and account IDs, and is emitted again
 * whenever those authentication flows change. A missing ID yields a Failure result rather than a
 * thrown exception, so the flow keeps running.
 */
package com.seldavan.enecoapp.shared.repository.cache

import com.seldavan.enecoapp.shared.networkcore.api.authentication.AuthenticationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Factory

@Factory
public class DatabaseKeyProviderImpl(
    private val authenticationProvider: AuthenticationProvider
) : DatabaseKeyProvider {

    private fun createKey(vararg keys: String): String {
        // Joins the parts with underscores, e.g. ("c1", "a2", "bills") gives "c1_a2_bills".
        return keys.joinToString(separator = "_")
    }

    override fun provide(type: CacheDataType, key: String): Flow<DatabaseKeyProvider.Result> {
        return when (type) {
            CacheDataType.PUBLIC -> flowOf(
                DatabaseKeyProvider.Result.Success(key)
            )
            CacheDataType.CUSTOMER -> authenticationProvider.getCustomerIdFlow()
                .map { customerId ->
                    if (customerId != null) {
                        DatabaseKeyProvider.Result.Success(createKey(customerId, key))
                    } else {
                        DatabaseKeyProvider.Result.Failure(
                            NullPointerException("Customer ID is null")
                        )
                    }
                }
            // combine emits nothing until both ID flows have emitted once, then emits again on
            // every change of either.
            CacheDataType.CUSTOMER_ACCOUNT -> combine(
                authenticationProvider.getCustomerIdFlow(),
                authenticationProvider.getAccountIdFlow()
            ) { customerId, accountId ->
                if (customerId != null && accountId != null) {
                    DatabaseKeyProvider.Result.Success(
                        createKey(customerId, accountId, key)
                    )
                } else {
                    DatabaseKeyProvider.Result.Failure(
                        NullPointerException("Customer ID and/or account ID is null")
                    )
                }
            }
        }
    }
}
