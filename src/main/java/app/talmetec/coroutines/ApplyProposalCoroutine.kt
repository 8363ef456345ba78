/*
 * Builds the next TalmeTecState from a received proposal. The invoke operator copies the
 * proposal's terms and term options into the given state, adds the selection and last date
 * captured at construction, and leaves every other field as it was.
 */
package app.talmetec.coroutines

import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecState
import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal
import datetime.CalendarDate
import datetime.DateArithmetic
import datetime.DateTimeConstants
import datetime.DaysUnit
import app.request2.RealmObjectLookup
import util.DateTimeConverter

class ApplyProposalCoroutine(
    val proposal: TalmeTecProposal,
    val selectedIndex: Int,
    val lastDate: CalendarDate
) {
    suspend operator fun invoke(talmeTecState: TalmeTecState): TalmeTecState {
        return talmeTecState.copy(
            terms = proposal.terms,
            termCount = proposal.terms.size,
            selectedIndex = selectedIndex,
            minDate = DateArithmetic.plus(RealmObjectLookup.todayIn(localTimeZone), DaysUnit(1)),
            lastDate = lastDate,
            termOptions = proposal.termOptions,
            lastDateFirstTerm = proposal.lastDateFirstTerm?.let {
                // A null lastDateFirstTerm stays null; any other value is read as UTC and then
                // reduced to a date.
                DateTimeConverter.toLocalDateTime(
                    it,
                    DateTimeConstants.UTC
                ).toDate()
            }
        )
    }
}
