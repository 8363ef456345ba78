/*
 * Sends a TalmeTecRequestV2 for one account to the proposal call or the confirm call, as the
 * proposal flag picks.
 */
package app.billing.cyritia

import com.seldavan.enecoapp.shared.common.model.talmetec.TalmeTecCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2

suspend fun talmeTecAction(proposal: Boolean,
                                     model: TalmeTecCyriTiaModelImpl,
                                     update: TalmeTecRequestV2,
                                     accountId: String) = if (proposal) {
    // With proposal true, this result is returned as it is and no event is sent.
    model.root.api.getTalmeTecProposalV2(accountId, update)
} else {
    // apply returns the confirm result itself, so the event check leaves the caller's value
    // unchanged.
    model.root.api.confirmTalmeTecV2(accountId, update).apply {
        if (this is Success) {
            // Sent only for a Success result; any other result skips the event.
            sendEvent("payment_arrangement_success")
        }
    }
}
