/*
 * Configures jsonParser to tolerate unknown keys and loose syntax, and to encode properties even
 * when they hold default values.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.json

import kotlinx.serialization.json.JsonBuilder

internal object DefaultJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        with(builder) {
            this@with.ignoreUnknownKeys = true
            this@with.isLenient = true
            this@with.encodeDefaults = true
            // Invalid input values decode to property defaults.
            this@with.coerceInputValues = true
        }
    }
}
