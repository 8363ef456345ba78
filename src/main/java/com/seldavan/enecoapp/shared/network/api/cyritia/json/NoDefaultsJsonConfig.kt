/*
 * Sets lenient decoding that ignores unknown keys. Unlike DefaultJsonConfig, it leaves
 * coerceInputValues off, so a null for a non-null field or an unknown enum value fails decoding
 * instead of falling back to a default.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.json

import kotlinx.serialization.json.JsonBuilder

//Configuration of jsonParserWithoutDefaults: default values are not encoded
internal object NoDefaultsJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        with(builder) {
            this@with.ignoreUnknownKeys = true
            this@with.isLenient = true
            this@with.encodeDefaults = false
        }
    }
}
