/*
 * Fetches a real link token from the sandbox API through the injected Ktor client rather than
 * returning canned data. provide first posts a client-credentials request for an OAuth token. It
 * then uses that token as a Bearer credential to post a link-session request, and wraps the
 * returned link token in TormeVikLinkResponseNetworkModel. Both HTTP responses pass through
 * handleEnodeResponse, and a failure at either step ends the chain with a Failure carrying status
 * 0.
 */
package com.seldavan.enecoapp.shared.network.client.tormevik.mock

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikLinkResponseNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.EnodeLinkSessionResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.EnodeOAuthResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.enodeApiSecretEncoded
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.enodeSandboxApiAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.enodeSandboxOAuthAddress
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.KSerializer

/*
    Currently set to fetch the data from Enodes sandbox endpoint.
 */
class TormeVikLinkSessionMockDataProvider(
    private val client: HttpClient,
) : MockDataProvider<TormeVikLinkResponseNetworkModel> {
    /**
     * Turns any non-2xx status into an exception so that it takes the same catch path as a JSON
     * decoding error. In both cases the raw body text is read, logged through debug and returned
     * as a Failure with status 0 and the caught exception attached. Callers therefore get Success
     * or Failure from here, not a thrown exception from the status check or decoding.
     */
    suspend fun <T> handleEnodeResponse(serializer: KSerializer<T>, response: HttpResponse): ApiResponse<T> {
        return try {
            if (!response.status.isSuccess()) throw Exception("No success")
            Success(jsonParser.decodeFromHttpResponse(serializer, response))
        } catch (e: Exception) {
            val dataString = response.bodyAsText()
            val message = "Failed pulling sandbox enode data with response $response and string data $dataString"
            debug(message)
            Failure.create(status = 0, message = message, throwable = e)
        }
    }

    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): ApiResponse<TormeVikLinkResponseNetworkModel> {
        // The token request is form-encoded with grant_type=client_credentials and uses Basic
        // authorization built from enodeApiSecretEncoded. The explicit Host header names the OAuth
        // host whatever address the constant holds.
        val oAuthResult = client.post("$enodeSandboxOAuthAddress/oauth2/token") {
            setBody(TextContent("grant_type=client_credentials", ContentType.Application.FormUrlEncoded))
            header("Authorization", "Basic ${enodeApiSecretEncoded()}")
            header("Host", "oauth.sandbox.enode.io")
        }.let { handleEnodeResponse(EnodeOAuthResponse.serializer(), it) }

        // The second call needs the access token, so an OAuth failure returns early with a fixed
        // message, and the first Failure's details are not passed on.
        if (oAuthResult !is Success<EnodeOAuthResponse>) return Failure.create(status = 0, message = "Enode - Failed to get oauth token")

        val data = client.post("$enodeSandboxApiAddress/users/1ab23cd4/link") {
            setBody(
                TextContent(
                    """{
                "vendorType": "vehicle",
                "language": "en-US",
                "scopes": [
                  "vehicle:read:data",
                  "vehicle:read:location",
                  "vehicle:control:charging"
                ],
                "colorScheme": "system",
                "redirectUri": "yourapp://integrations/enode"
            }""",
                    ContentType.Application.Json,
                ),
            )
            // The bearer token from the first response authorizes this call. The version header
            // selects the API version whose response shape EnodeLinkSessionResponse is decoded
            // against.
            header("Authorization", "Bearer ${oAuthResult.data.accessToken}")
            header("Enode-Version", "2024-01-01")
            header("Content-Type", "application/json")
        }.let { handleEnodeResponse(EnodeLinkSessionResponse.serializer(), it) }

        // A failed link-session call also returns a Failure with status 0 and its own fixed
        // message.
        if (data !is Success<EnodeLinkSessionResponse>) return Failure.create(status = 0, message = "Enode - Failed to get link token")

        return Success(
            TormeVikLinkResponseNetworkModel(linkToken = data.data.linkToken),
        )
    }
}
