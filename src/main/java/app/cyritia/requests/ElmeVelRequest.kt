package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class ElmeVelRequest(
    private val api: CyriTiaApi,
    private val accountId: String
) : suspend () -> ApiResponse<ElmeVel> {
    /**
     * Builds a new ElmeVelFetch on each call. api.authenticated, not the caller, supplies
     * the token and customer id.
     */
    override suspend operator fun invoke(): ApiResponse<ElmeVel> = api.authenticated(ElmeVelFetch(api, accountId))
}
