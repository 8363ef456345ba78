/*
 * Models three navigation targets of a payment-terms flow, each carrying the TalmeTecProposal it
 * acts on; only the error target adds a title and message to display.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.talmetec

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal

sealed class PaymentTermsNavigationState(
    val proposal: TalmeTecProposal,
) {

    class PaymentTermsSelection(
        proposal: TalmeTecProposal
    ) : PaymentTermsNavigationState(proposal)

    class PaymentDateSelection(
        proposal: TalmeTecProposal
    ) : PaymentTermsNavigationState(proposal)

    class ProposalError(
        proposal: TalmeTecProposal,
        val title: String,
        val message: String
    ) : PaymentTermsNavigationState(proposal)
}
