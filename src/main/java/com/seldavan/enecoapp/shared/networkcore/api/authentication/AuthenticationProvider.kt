package com.seldavan.enecoapp.shared.networkcore.api.authentication

import flow.Flow2

/**
 * Only the account id is synchronous and non-null; the other lookups suspend and may return null.
 */
interface AuthenticationProvider {
    fun provideAccountId(): String
    suspend fun provideAuthenticationData(): String?
    suspend fun provideCustomerId(): String?
    val accountIdFlow: Flow2<String?>
    /**
     * The id flows may emit null.
     */
    val customerIdFlow: Flow2<String?>
}
