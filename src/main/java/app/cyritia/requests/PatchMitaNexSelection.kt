/*
 * Sends a PATCH with a URL and token supplied by the caller, skipping authenticated, trace and
 * response handling, so the caller gets the raw client.patch result.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal suspend fun CyriTiaApi.PatchMitaNexSelection(
    url: String,
    selection: MitaNexMomentSelection,
    token: AccessToken,
) = client.patch(
    PatchMitaNexRequest(url, selection, token)
)
