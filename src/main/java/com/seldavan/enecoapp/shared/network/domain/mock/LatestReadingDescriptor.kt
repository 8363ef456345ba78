// createSimpleEnumSerializer is only published for plugin-generated code
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.network.domain.mock

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * The object stands in as a serializer factory, since invoking it with no arguments yields the
 * KSerializer for LatestReading.
 */
object LatestReadingDescriptor : () -> KSerializer<MockConfig.LatestReading> {
    /**
     * The quoted string becomes the descriptor's serial name, and the entries come from values()
     * on every call.
     */
    override fun invoke(): KSerializer<MockConfig.LatestReading> =
        createSimpleEnumSerializer(
            "com.seldavan.enecoapp.shared.network.domain.mock.MockConfig.LatestReading",
            MockConfig.LatestReading.values()
        )
}
