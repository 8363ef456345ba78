package com.seldavan.enecoapp.shared.common.viewmodel.goal

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.RecommendedGoal
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.Output

internal class GoalViewModelImpl(appModel: AppModel, scope: CoroutineScope) :
    BaseCommonViewModel<GoalState>(initialState = GoalState(), scope) {

    // The refresh flag passed by the refreshable flow is not needed here
    private val _recommendedGoals: Flow<CommonDataContainer<List<RecommendedGoal>>> =
        createRefreshableFlow { appModel.goalModel.fetchRecommendedGoals() }

    /**
     * Emits again whenever either the fetched goals or the slider state changes, so moving the
     * slider recomputes the presentation without refetching.
     */
    private val _output: Flow<Output> = _recommendedGoals.combine(stateFlow) { goals, state ->
        val totals = goals.actualOrStaleData?.let {
            GoalPresentation.Totals(it)
        }
        val presentation = totals?.let {
            GoalPresentation(it, state.value)
        }
        Output(
            loadingState = goals.loadingState,
            title = presentation?.title,
            subtitle = presentation?.subtitle,
            formattedSavingsAmount = presentation?.formattedSavingsAmount,
            rangeValues = totals?.rangeValues
                ?.mapNotNull(CurrencyFormatter.noFractions::string)
        )
    }

    val output: CFlow<Output> = _output.wrap()

    /**
     * Only stores the new value; the combined flow picks it up and rebuilds the output.
     */
    fun changeValue(value: Double) {
        updateState { copy(value = value) }
    }
}
