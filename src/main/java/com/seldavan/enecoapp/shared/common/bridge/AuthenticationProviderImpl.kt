/*
 * Adapts AppModel state to the network layer's AuthenticationProvider, reading the token and
 * customer from OAuth2 auth data and the account from model data. The plain getters read current
 * state, while the flows emit only when the mapped id changes.
 */
package com.seldavan.enecoapp.shared.common.bridge

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.api.authentication.AuthenticationProvider
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.AuthenticationData
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Factory

@Factory
class AuthenticationProviderImpl(
    private val appModel: AppModel
) : AuthenticationProvider {

    override suspend fun provideAuthenticationData(): AuthenticationData? {
        // Yields null unless both auth data and its user exist, so a token without a user gives no
        // credentials.
        val authData = appModel.oauth2.getAuthData() ?: return null
        val user = authData.user ?: return null
        return AuthenticationData(
            accessToken = AccessToken(authData.tokens.accessToken),
            customerId = CustomerId(user.customerId)
        )
    }

    override suspend fun provideCustomerId(): String? {
        // Null in the same cases as provideAuthenticationData.
        return provideAuthenticationData()?.customerId?.value
    }

    override fun provideAccountId(): String {
        // Throws, rather than returning null, when model data or a selected account is missing.
        return appModel.data?.selectedAccountId
            ?: throw NullPointerException("No account selected")
    }

    override fun getCustomerIdFlow(): Flow<String?> {
        // distinctUntilChanged skips emissions where other model data changed but the customer id
        // did not; null data maps to null.
        return appModel.modelData.dataFlow.map { it?.profileData?.customerId?.toString() }.distinctUntilChanged()
    }

    override fun getAccountIdFlow(): Flow<String?> {
        return appModel.modelData.dataFlow.map { it?.selectedAccountId }.distinctUntilChanged()
    }
}
