package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class SubmitElmeVel(private val api: CyriTiaApi, private val accountId: String, private val elmeVel: ElmeVel) {
    /**
     * Runs ElmeVelCall through api.authenticated; the account and profile are fixed when
     * this object is built.
     */
    suspend operator fun invoke() = api.authenticated(ElmeVelCall(api, accountId, elmeVel))
}
