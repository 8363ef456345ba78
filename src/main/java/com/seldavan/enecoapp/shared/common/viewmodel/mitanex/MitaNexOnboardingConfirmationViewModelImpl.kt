package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import java.time.DayOfWeek
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * The view model's state is Unit; only the output flow carries data.
 */
class MitaNexOnboardingConfirmationViewModelImpl(
    scope: CoroutineScope,
    mitaNexType: Flow<MitaNexType?>,
    selectedWeekDay: Flow<DayOfWeek?>,
    selectedStartHour: Flow<Int?>
) : BaseCommonViewModel<Unit>(Unit, scope),
    MitaNexOnboardingConfirmationCommonViewModel {

    /**
     * The text is rebuilt with the latest type, weekday and start hour each time any of the three
     * emits; nothing is produced until all three have emitted once and are known.
     */
    private val _output: Flow<MitaNexOnboardingConfirmationCommonViewModel.Output> = combine(
        mitaNexType,
        selectedWeekDay,
        selectedStartHour,
    ) { type, weekDay, hour ->
        if (type != null && weekDay != null && hour != null) {
            OnboardingConfirmationTextBuilder(type, weekDay, hour).build()
        } else {
            null
        }
    }.filterNotNull()
    /**
     * Equal outputs in a row are dropped, so re-emitting the same inputs does not push an
     * unchanged text to the UI.
     */
    override val output: CFlow<MitaNexOnboardingConfirmationCommonViewModel.Output> =
        _output.distinctUntilChanged().wrap()
}
