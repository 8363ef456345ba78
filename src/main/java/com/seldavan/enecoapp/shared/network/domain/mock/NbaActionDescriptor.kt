// createSimpleEnumSerializer is only published for plugin-generated code
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.network.domain.mock

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Acts as a zero-argument factory whose result is the KSerializer for NbaAction.
 */
object NbaActionDescriptor : () -> KSerializer<MockConfig.NbaAction> {
    /**
     * Builds that serializer on each invocation from the literal serial name and the constants
     * returned by values().
     */
    override fun invoke(): KSerializer<MockConfig.NbaAction> =
        createSimpleEnumSerializer(
            "com.seldavan.enecoapp.shared.network.domain.mock.MockConfig.NbaAction",
            MockConfig.NbaAction.values()
        )
}
