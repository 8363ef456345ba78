/*
 * Turns the chosen weekday and start hour, the type and a loading state into the confirm page's
 * display text, and handles a request to edit the moment. The four input flows are combined into
 * one Output, which stays null and is filtered out until the type is known, and duplicates are
 * dropped before wrapping. The page button is always enabled with a fixed confirm label.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.confirm
import com.seldavan.enecoapp.shared.common.localization.startingNextWeek
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.core.formatting.sampleDate
import java.time.DayOfWeek
import kotlinx.coroutines.flow.filterNotNull

class MitaNexConfirmViewModelImpl(
    scope: CoroutineScope,
    private val editEvent: String,
    loadingStateFlow: Flow<CommonLoadingState>,
    isInEditMode: Boolean,
    mitaNexType: Flow<MitaNexType?>,
    selectedWeekDay: Flow<DayOfWeek?>,
    selectedStartHour: Flow<Int?>,
    private val editAction: () -> Unit,
) : BaseCommonViewModel<Unit>(Unit, scope), MitaNexConfirmCommonViewModel, PageStateViewModel {

    /**
     * Re-emits whenever any of the four inputs changes; a missing weekday or hour gives an empty
     * string, not a null output.
     */
    private val _output = combine(
        loadingStateFlow,
        mitaNexType,
        selectedWeekDay,
        selectedStartHour,
    ) { loadingState, type, selectedWeekDay, selectedStartHour ->
        // Nothing is shown until the type is known.
        if (type == null) return@combine null
        // The time text spans one hour without zero padding: for example, start hour 9 gives "9:00
        // - 10:00".
        MitaNexConfirmCommonViewModel.Output(
            mitaNexType = type,
            selectedDay = selectedWeekDay
                ?.let { DateFormatter.weekday.formatDate(it.sampleDate) }
                ?.replaceFirstChar { it.uppercase() } ?: "",
            selectedDayFootnote = if (isInEditMode) {
                ""
            } else {
                Localization.mitaNex.confirm.startingNextWeek()
            },
            selectedTime = selectedStartHour?.let { "$it:00 - ${it + 1}:00" } ?: "",
            loadingState = loadingState,
        )
    }

    override val output: CFlow<MitaNexConfirmCommonViewModel.Output> = _output
        .filterNotNull()
        .distinctUntilChanged()
        .wrap()

    override val state: Flow<PageStateViewModel.State> = flowOf(
        PageStateViewModel.State(
            true,
            Localization.general.button.confirm(),
        )
    )

    override fun editSelectedMoment() {
        // The named event is sent first, then the caller-supplied edit action runs.
        sendEvent(editEvent)
        editAction.invoke()
    }
}
