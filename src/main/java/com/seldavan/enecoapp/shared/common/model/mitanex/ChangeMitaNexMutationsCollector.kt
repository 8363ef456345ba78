/*
 * Turns each model snapshot into at most one set of calendar mutations that brings the calendar's
 * upcoming events in line with the active configuration's future dates. Every incoming value leads
 * to exactly one downstream emission, which is null when any link in the chain is missing.
 */
package com.seldavan.enecoapp.shared.common.model.mitanex

import com.seldavan.enecoapp.shared.common.domain.AccountDataView
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.Various
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.mitanex.MitaNexModel.MitaNexCalendarMutations
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class ChangeMitaNexMutationsCollector(private val downstream: FlowCollector<MitaNexCalendarMutations?>, private val model: MitaNexModelImpl) : FlowCollector<ModelData?> {
    override suspend fun emit(value: ModelData?) {
        var mutations: MitaNexCalendarMutations? = null
        if (value != null) {
            val appData = value.appData
            if (appData != null) {
                val various = appData.various
                if (various != null) {
                    val mitaNexCalendar = various.mitaNexCalendar
                    if (mitaNexCalendar != null) {
                        // Only events strictly after the current moment are kept, and now() is
                        // read again for each event.
                        val upcomingEvents: List<Various.MitaNexCalendar.Event> = mitaNexCalendar.events.filter { event ->
                            event.dateTime > Clock.System.now()
                        }
                        val upcomingEventDates: List<Instant> = upcomingEvents.map { event ->
                            event.dateTime
                        }
                        // The account and its configurations come from the model's root, not from
                        // the incoming value.
                        val selectedAccountData: AccountDataView? = model.root.data?.selectedAccountData
                        if (selectedAccountData != null) {
                            val configurations: List<MitaNexConfiguration>? = selectedAccountData.mitaNexConfigurations
                            if (configurations != null) {
                                // Only the first active configuration counts; any later active
                                // ones are ignored.
                                val configuration: MitaNexConfiguration? = configurations.firstOrNull(MitaNexConfiguration::isActive)
                                if (configuration != null) {
                                    val futureDates: List<Instant> = configuration.futureDates
                                    // Only resync when the configured dates differ from the upcoming calendar events
                                    if (futureDates != upcomingEventDates) {
                                        // List equality depends on order, so future dates [A, B]
                                        // against upcoming dates [B, A] still produce mutations.
                                        // Only upcoming event ids are listed for deletion, so past
                                        // events are left alone.
                                        mutations = MitaNexCalendarMutations(true, upcomingEvents.map { event -> event.id }, futureDates, mitaNexCalendar.id)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Null is sent both when data is missing and when the dates already match.
        downstream.emit(mutations)
    }
}
