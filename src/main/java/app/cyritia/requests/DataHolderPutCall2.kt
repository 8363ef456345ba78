package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Not wrapped in api.authenticated, so the caller supplies the token; CyriTiaPutRequest takes
 * key first, unlike this parameter order.
 */
internal suspend fun DataHolderPutCall2(
    token: AccessToken,
    data: DataHolder,
    api: CyriTiaApi,
    key: String,
): Any? = api.client.put(CyriTiaPutRequest(key, api, token, data, 12))
