// createSimpleEnumSerializer is only published for plugin-generated code
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.network.domain.mock

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Implements the no-argument function type, so the object itself can be passed wherever a factory
 * returning this enum's KSerializer is expected.
 */
object EnergyProductMeterTypeDescriptor : () -> KSerializer<MockConfig.EnergyProduct.EnergyProductMeterType> {
    /**
     * Each call runs createSimpleEnumSerializer again, giving the qualified name string as serial
     * name and the constants from values(), so added entries are picked up without edits.
     */
    override fun invoke(): KSerializer<MockConfig.EnergyProduct.EnergyProductMeterType> =
        createSimpleEnumSerializer(
            "com.seldavan.enecoapp.shared.network.domain.mock.MockConfig.EnergyProduct.EnergyProductMeterType",
            MockConfig.EnergyProduct.EnergyProductMeterType.values()
        )
}
