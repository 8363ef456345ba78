/*
 * Sends a PUT whose JSON body is a ProfileAddress wrapped in a DataHolder, with headers from
 * api.createHeaders built from the scope and the private API key. The caller supplies the full URL
 * and decides how to check the returned HttpResponse.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

internal class CorrespondenceAddressUpdateRequest(
	private val api: CyriTiaApi,
	private val holder: DataHolder<ProfileAddress>,
	private val url: String,
	private val scope: Pair<AccessToken, String>
) {
	suspend operator fun invoke(): HttpResponse =
		api.client.request(url) {
			api.createHeaders(this, scope, api.apiConfiguration.apiKeyPrivate)
			// The body is serialized with the DataHolder serializer parameterized by
			// ProfileAddress's serializer, and TextContent sends the resulting string with an
			// explicit JSON content type.
			setBody(
				TextContent(
					Json.encodeToString(DataHolder.serializer(ProfileAddress.serializer()), holder),
					ContentType.Application.Json
				)
			)
			method = HttpMethod.Put
		}
}
