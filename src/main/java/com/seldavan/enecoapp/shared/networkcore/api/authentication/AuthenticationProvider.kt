/*
 * Supplies the account id, the customer id and authentication data (the last two possibly null),
 * plus flows of both ids.
 */
package com.seldavan.enecoapp.shared.networkcore.api.authentication

import com.seldavan.enecoapp.shared.networkcore.api.model.AuthenticationData
import kotlinx.coroutines.flow.Flow

interface AuthenticationProvider {
    fun provideAccountId(): String
    suspend fun provideAuthenticationData(): AuthenticationData?
    suspend fun provideCustomerId(): String?
    fun getAccountIdFlow(): Flow<String?>
    fun getCustomerIdFlow(): Flow<String?>
}
