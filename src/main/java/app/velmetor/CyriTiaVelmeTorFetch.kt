/*
 * Requests velmeTor for the given email directly from the impl's root API.
 */
package app.velmetor

import com.seldavan.enecoapp.shared.common.model.velmetor.VelmeTorCyriTiaImpl

class CyriTiaVelmeTorFetch(private val impl: VelmeTorCyriTiaImpl) {
    suspend operator fun invoke(email: String) = impl.root.api.getVelmeTor(email)
}
