/*
 * Configures jsonParserBluetooth to tolerate unknown keys and non-strict JSON syntax.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.json

import kotlinx.serialization.json.JsonBuilder

//Configuration of jsonParserBluetooth
internal object BluetoothJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        with(builder) {
            this@with.ignoreUnknownKeys = true
            this@with.isLenient = true
            // Null-valued properties are left out when encoding, unlike the other two parsers.
            this@with.explicitNulls = false
            this@with.coerceInputValues = true
        }
    }
}
