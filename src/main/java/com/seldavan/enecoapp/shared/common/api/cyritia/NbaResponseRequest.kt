/*
 * Issues the authenticated GET for an already built URL, with headers from createHeaders that
 * combine the scopeApi token pair and the private API key.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

internal suspend fun CyriTiaApi.NbaResponseRequest(
	url: String,
	scopeApi: Pair<AccessToken, String>
): HttpResponse {
	return client.get {
		url(url)
		createHeaders(
			scopeApi,
			apiConfiguration.apiKeyPrivate
		)
	}
}
