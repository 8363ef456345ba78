package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.useraccount.UserAccount

import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal suspend fun setAccountNameRequestCoroutine(
    api: CyriTiaApi,
    url: String,
    token: Pair<AccessToken, String>,
    account: UserAccount
): HttpResponse {
    // The body is the account wrapped in `DataHolder`, serialized as JSON. The headers carry the
    // token pair and the private API key.
    return api.client.patch(url) {
        api.createHeaders(this, token, api.apiConfiguration.apiKeyPrivate)
        setBody(TextContent(Json.encodeToString(DataHolder(account)), ContentType.Application.Json))
    }
}
