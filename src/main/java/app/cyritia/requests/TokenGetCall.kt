/*
 * Runs a GET built by GetBlock with a caller-supplied token instead of api.authenticated,
 * returning the raw result as Any?.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal suspend fun TokenGetCall(
    api: CyriTiaApi,
    key: String,
    token: AccessToken,
): Any? = api.client.get(GetBlock(key, api, token, 7))
