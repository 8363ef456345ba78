package app.velmetor

import com.seldavan.enecoapp.shared.common.model.velmetor.VelmeTorCyriTiaImpl

class CyriTiaVelmeTorRefresh(private val impl: VelmeTorCyriTiaImpl) {
    /**
     * Makes the same API call as CyriTiaVelmeTorFetch, keyed by email.
     */
    suspend operator fun invoke(email: String) = impl.root.api.getVelmeTor(email)
}
