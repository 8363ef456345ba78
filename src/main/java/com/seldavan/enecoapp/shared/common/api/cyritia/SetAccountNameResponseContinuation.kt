/*
 * Builds and executes the PUT request used by SetAccountName. It attaches the authentication
 * headers and sends the account as JSON text.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount
import io.ktor.client.request.preparePut
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

// Sends the account wrapped in a DataHolder as a JSON body.
internal suspend fun CyriTiaApi.setAccountNameResponseContinuation(
    url: String,
    scope: Pair<AccessToken, String>,
    account: UserAccount
) =
    client.preparePut(url) {
        createHeaders(this, scope, apiConfiguration.apiKeyPrivate)
        // The body is encoded explicitly with the DataHolder serializer into a TextContent of type
        // application/json, so the client sends that JSON string as is.
        setBody(
            TextContent(
                Json.encodeToString(DataHolder.serializer(UserAccount.serializer()), DataHolder(account)),
                ContentType.Application.Json
            )
        )
    }.execute()
