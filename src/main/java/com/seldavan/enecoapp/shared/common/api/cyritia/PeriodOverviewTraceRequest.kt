/*
 * Performs the GET for a period overview URL built by the fetcher, with headers from
 * api.createHeaders using the scope and the private API key.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

internal class PeriodOverviewTraceRequest(
	private val api: CyriTiaApi,
	private val url: String,
	private val scope: Pair<AccessToken, String>
) {
	suspend operator fun invoke(): HttpResponse =
		api.client.request(url) {
			api.createHeaders(this, scope, api.apiConfiguration.apiKeyPrivate)
			method = HttpMethod.Get
		}
}
