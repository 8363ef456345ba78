/*
 * Runs the same GET as TokenGetCall but passes 21 to GetBlock and keeps the client's inferred
 * return type.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal suspend fun TokenGetCallVariant(
    api: CyriTiaApi,
    key: String,
    token: AccessToken,
) = api.client.get(GetBlock(key, api, token, 21))
