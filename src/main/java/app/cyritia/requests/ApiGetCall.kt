/*
 * Sends a GET through the API's own client, passing the URL, the API and the access token together
 * in one GetBlock.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal suspend fun CyriTiaApi.apiGetCall(url: String, accessToken: AccessToken) =
  this.client.get(GetBlock(url, this, accessToken))
