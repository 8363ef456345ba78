/*
 * Mock provider that always returns Success wrapping the boolean fixed at construction, ignoring
 * the config and never calling updateConfig.
 */
package com.seldavan.enecoapp.shared.networkcore.mock

import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

class BooleanMockDataProvider(
    val value: Boolean
) : MockDataProvider<Boolean> {
    override suspend fun provide(mockConfig: MockConfig, updateConfig: (MockConfig) -> Unit) = Success(value)
}
