/*
 * Returns a state copy whose terms are replaced by the proposal's terms, while termCount and all
 * other fields stay as they were.
 */
package app.talmetec.coroutines

import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal

class SetTermsCoroutine(val proposal: TalmeTecProposal) {
    suspend operator fun invoke(talmeTecState: TalmeTecState): TalmeTecState {
        return talmeTecState.copy(
            terms = proposal.terms
        )
    }
}
