/*
 * Binds an account and a TalmeTec request into a no-argument suspend call; each invocation builds
 * a new TalmeTecProposalFetch and lets api.authenticated supply the token and customer id.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class TalmeTecRequest(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val request: TalmeTecRequestV2
) : suspend () -> ApiResponse<TalmeTecProposal> {

    override suspend operator fun invoke(): ApiResponse<TalmeTecProposal> = api.authenticated(
        TalmeTecProposalFetch(
            api, accountId, request
        )
    )
}
