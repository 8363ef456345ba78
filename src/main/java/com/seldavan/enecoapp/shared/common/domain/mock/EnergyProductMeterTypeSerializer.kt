/*
 * Singleton function object whose invocation returns the generated serializer for
 * MockConfig.EnergyProduct.EnergyProductMeterType.
 */
package com.seldavan.enecoapp.shared.common.domain.mock

object EnergyProductMeterTypeSerializer : () -> Any {
    override fun invoke() = MockConfig.EnergyProduct.EnergyProductMeterType.serializer()
}
