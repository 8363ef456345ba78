/*
 * Declares the MitaNex operations available to the app: a flow of calendar mutations, switching
 * calendar saving on or off, choosing a moment or unsubscribing, and flows of offer, status,
 * summary and last-week top usage dates wrapped in CommonDataContainer. Each data flow takes a
 * forceRefresh flag, and saved calendar events are reported back through
 * updateMitaNexCalendarEvents.
 */
package com.seldavan.enecoapp.shared.common.model.mitanex

import kotlinx.datetime.Instant
import com.seldavan.enecoapp.shared.common.domain.Various
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexOffer
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexSummary
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import java.time.DayOfWeek

interface MitaNexModel {
    val mitaNexCalendarMutations: CFlow<MitaNexCalendarMutations>

    /**
     * Calendar changes to apply, where deletions are identified by String and additions by
     * Instant, with an optional calendar id.
     */
    data class MitaNexCalendarMutations(
        val saveInCalendar: Boolean,
        val deletions: List<String>,
        val additions: List<Instant>,
        val calendarID: String?,
    )

    fun turnOnSaveInCalendar()

    fun turnOffSaveInCalendar(deleteFutureEvents: Boolean)

    suspend fun chooseMoment(
        week: DayOfWeek,
        moment: Int,
        configurationId: Int? = null,
    ): ApiResponse<NoData>?

    suspend fun unsubscribeMitaNex(): ApiResponse<out Any?>

    fun mitaNexOffer(forceRefresh: Boolean): CFlow<CommonDataContainer<MitaNexOffer>>

    fun mitaNexStatus(forceRefresh: Boolean): CFlow<CommonDataContainer<List<MitaNexConfiguration>>>

    fun mitaNexSummary(forceRefresh: Boolean): CFlow<CommonDataContainer<MitaNexSummary>>

    fun lastWeeksTopElectricityUsageDates(forceRefresh: Boolean): CFlow<CommonDataContainer<List<Instant>>>

    fun updateMitaNexCalendarEvents(event: MitaNexCalendarSavedEvent)

    /**
     * Input to updateMitaNexCalendarEvents, carrying whether saving is on, the saved events and an
     * optional calendar id.
     */
    data class MitaNexCalendarSavedEvent(
        val saveInCalendar: Boolean,
        val events: List<Various.MitaNexCalendar.Event>,
        val calendarID: String?,
    )
}
