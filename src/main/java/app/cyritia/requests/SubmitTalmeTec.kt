/*
 * Builds a FetchTalmeTecProposal from the api, account id and arrangement, passes it to
 * authenticated, and returns its result.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

suspend fun CyriTiaApi.SubmitTalmeTec(accountId: String, arrangement: TalmeTecRequestV2) =
    authenticated(FetchTalmeTecProposal(this, accountId, arrangement))
