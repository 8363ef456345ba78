/*
 * Issues the GET for the order status URL, attaching headers from api.createHeaders with the given
 * scope and the private API key.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

class OrdersStatusTraceRequest(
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
