/*
 * Provides mock document bytes after a simulated delay. The fixture is a quoted JSON string
 * holding Base64 text, so bytes are produced in two steps: JSON-decode to a plain string, then
 * Base64-decode.
 */
package com.seldavan.enecoapp.shared.network.client.documents.mock

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

import kotlinx.coroutines.delay

class DocumentMockDataProvider() : MockDataProvider<ByteArray> {
    private val mockJSONString = """
        "VGhpcyBpcyBhIHNhbXBsZSBQREYgZGF0YQ=="
    """.trimIndent()

    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit
    ): ApiResponse<ByteArray> {
        // Suspends for 1.5 seconds to imitate a slow download.
        delay(1500L)
        return Success(mockObject)
    }

    /**
     * The getter decodes again on every read, so each access returns a new array.
     */
    @OptIn(ExperimentalEncodingApi::class)
    val mockObject: ByteArray
        get() = Base64.decode(jsonParser.decodeFromString<String>(mockJSONString))
}
