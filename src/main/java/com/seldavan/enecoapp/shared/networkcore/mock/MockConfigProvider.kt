/*
 * Contract for supplying the current MockConfig and accepting an updated one.
 */
package com.seldavan.enecoapp.shared.networkcore.mock

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig

interface MockConfigProvider {
    fun provide(): MockConfig
    fun update(config: MockConfig)
}
