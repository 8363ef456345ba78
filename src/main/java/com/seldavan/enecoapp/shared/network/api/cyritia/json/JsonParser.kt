/*
 * Builds three shared Json instances, each configured by applying one config object to its
 * JsonBuilder. It also decodes an HttpResponse body, read as UTF-8 text, with a deserializer the
 * caller supplies.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.json

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.nio.charset.Charset
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Serialize-deserialize JSON.
 */

val jsonParser: Json = Json {
    DefaultJsonConfig(this)
}

/**
 * Strict on invalid values, because input coercion is not enabled.
 */
val jsonParserWithoutDefaults: Json = Json {
    NoDefaultsJsonConfig(this)
}

val jsonParserBluetooth: Json = Json {
    BluetoothJsonConfig(this)
}

/**
 * Deserializes the body text of [httpResponse].
 */
internal suspend fun <T> Json.decodeFromHttpResponse(
    deserializer: DeserializationStrategy<out T>,
    httpResponse: HttpResponse
): T =
    decodeFromString(
        deserializer = deserializer,
        string = httpResponse.bodyAsText(Charset.forName("UTF-8")),
    )
