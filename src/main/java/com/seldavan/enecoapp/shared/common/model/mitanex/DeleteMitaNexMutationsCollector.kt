/*
 * For each incoming string, builds a set of mutations that removes every event of the model's
 * current calendar and inserts nothing, then forwards it downstream. Null is forwarded when the
 * model has no calendar.
 */
package com.seldavan.enecoapp.shared.common.model.mitanex

import com.seldavan.enecoapp.shared.common.domain.Various
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.mitanex.MitaNexModel.MitaNexCalendarMutations
import kotlinx.coroutines.flow.FlowCollector

class DeleteMitaNexMutationsCollector(private val downstream: FlowCollector<MitaNexCalendarMutations?>, private val model: MitaNexModelImpl) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        var mutations: MitaNexCalendarMutations? = null
        // The string value is never read; each emission only triggers a fresh read of the model's
        // root data.
        val data = model.root.data
        if (data != null) {
            val appData = data.appData
            if (appData != null) {
                val various: Various? = appData.various
                if (various != null) {
                    val mitaNexCalendar: Various.MitaNexCalendar? = various.mitaNexCalendar
                    if (mitaNexCalendar != null) {
                        // Delete every event of the calendar, no insertions
                        mutations = MitaNexCalendarMutations(false, mitaNexCalendar.events.map { it.id }, emptyList(), mitaNexCalendar.id)
                    }
                }
            }
        }
        downstream.emit(mutations)
    }
}
