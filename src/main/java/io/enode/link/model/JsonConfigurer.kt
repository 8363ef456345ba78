package io.enode.link.model

import kotlinx.serialization.json.JsonBuilder

internal class JsonConfigurer {
    /**
     * Shared Json builder settings; it sets the property c to true.
     */
    companion object {
        // settings applied inside a Json { } builder
        val jsonSettings: JsonBuilder.() -> Unit = {
            c = true
        }
    }
}
