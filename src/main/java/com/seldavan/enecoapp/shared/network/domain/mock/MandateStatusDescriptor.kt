// createSimpleEnumSerializer is only published for plugin-generated code
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.network.domain.mock

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Invoking this object returns a KSerializer for the Status enum nested in Mandate, letting it
 * serve as a zero-argument factory.
 */
object MandateStatusDescriptor : () -> KSerializer<MockConfig.Mandate.Status> {
    /**
     * The serial name repeats the nesting path as text, so moving Status means editing this string
     * by hand.
     */
    override fun invoke(): KSerializer<MockConfig.Mandate.Status> =
        createSimpleEnumSerializer(
            "com.seldavan.enecoapp.shared.network.domain.mock.MockConfig.Mandate.Status",
            MockConfig.Mandate.Status.values()
        )
}
