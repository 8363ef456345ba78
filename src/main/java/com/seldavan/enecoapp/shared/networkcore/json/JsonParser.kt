/*
 * Provides three preset kotlinx.serialization Json configurations and an extension that decodes a
 * Ktor response body with any of them.
 */
package com.seldavan.enecoapp.shared.networkcore.json

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import java.nio.charset.Charset

val jsonParser = Json {
    ignoreUnknownKeys = true
    isLenient = true
    encodeDefaults = true
    // A null or unknown enum value for a non-nullable property with a default falls back to that
    // default instead of failing.
    coerceInputValues = true
}

val jsonParserWithoutDefaults = Json {
    ignoreUnknownKeys = true
    isLenient = true
    // Properties left at their default values are omitted when encoding.
    encodeDefaults = false
}

val jsonParserBluetooth = Json {
    ignoreUnknownKeys = true
    isLenient = true
    // Missing fields decode as null for nullable properties, and null properties are omitted when
    // encoding.
    explicitNulls = false
    coerceInputValues = true
}

suspend fun <T> Json.decodeFromHttpResponse(
    deserializer: DeserializationStrategy<T>,
    httpResponse: HttpResponse
): T {
    // Ktor uses UTF-8 only when the response declares no charset of its own.
    val charset = Charset.forName("UTF-8")
    val text = httpResponse.bodyAsText(charset)
    return decodeFromString(deserializer, text)
}
