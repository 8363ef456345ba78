/*
 * Pairs a mock configuration with a title and subtitle that describe it.
 */
package com.seldavan.enecoapp.shared.common.domain.mock

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

data class MockConfigProfile(
    val title: String,
    val subtitle: String,
    val mockConfig: MockConfig,
)
