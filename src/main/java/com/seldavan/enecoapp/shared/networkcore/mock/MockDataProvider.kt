/*
 * Produces a mock result from the active MockConfig. Implementations may report config changes
 * through updateConfig.
 */
package com.seldavan.enecoapp.shared.networkcore.mock

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

interface MockDataProvider<T> {
    suspend fun provide(mockConfig: MockConfig, updateConfig: (MockConfig) -> Unit): Any
}
