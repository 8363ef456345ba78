/*
 * Supplies a canned refresh-cookie result with no network access or delay, always returning
 * Success whatever mock configuration is given.
 */
package com.seldavan.enecoapp.shared.network.client.cookie.mock

import com.seldavan.enecoapp.shared.core.model.cookie.CookieNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

class RefreshPersistentCookieMockDataProvider : MockDataProvider<CookieNetworkModel> {

    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit
    ): ApiResponse<CookieNetworkModel> {
        // The cookie list has exactly one entry, so consumers that read the cookies see a single
        // element.
        return Success(
            CookieNetworkModel(
                value = listOf("")
            )
        )
    }
}
