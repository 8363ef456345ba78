package io.enode.link.model

import kotlinx.serialization.json.JsonBuilder

internal class JsonConfigurer {
    /**
     * Shared Json builder settings: unknown keys in the decoded JSON are ignored.
     */
    companion object {
        // settings applied inside a Json { } builder
        val jsonSettings: JsonBuilder.() -> Unit = {
            ignoreUnknownKeys = true
        }
    }
}
