/*
 * Turns the fetched recommended goals and the user's chosen value into the goal screen's Output. A
 * refreshable flow supplies the goal data together with its loading state. combine emits again
 * whenever either that data or stateFlow changes, so each changeValue call recomputes the figures
 * from the goals already loaded, without a new fetch. The result is exposed to callers wrapped as
 * a CFlow.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.goal

import com.seldavan.enecoapp.shared.common.model.goal.GoalModel
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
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

internal class GoalViewModelImpl(goalModel: GoalModel, scope: CoroutineScope) :
    BaseCommonViewModel<GoalState>(initialState = GoalState(), scope) {

    // The refresh flag passed by the refreshable flow is not needed here
    private val _recommendedGoals: Flow<CommonDataContainer<List<RecommendedGoal>>> =
        createRefreshableFlow { goalModel.fetchRecommendedGoals() }

    /**
     * actualOrStaleData lets the figures use older data while no newer data is available; when it
     * is null, every figure in Output is null and only loadingState is set.
     */
    private val _output: Flow<Output> = _recommendedGoals.combine(stateFlow) { goals, state ->
        val totals = goals.actualOrStaleData?.let {
            GoalPresentation.Totals(it)
        }
        val presentation = totals?.let {
            GoalPresentation(it, state.value)
        }
        // rangeValues come only from the totals, so they stay the same whatever value is chosen;
        // mapNotNull drops any entry the formatter returns null for.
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
     * Only the state changes here; the combine above turns it into a new Output.
     */
    fun changeValue(value: Double) {
        updateState { copy(value = value) }
    }

    /**
     * The goal screen's state: the figures are null until the recommended goals are known.
     */
    data class Output(
        val loadingState: CommonLoadingState,
        val title: AttributedText?,
        val subtitle: AttributedText?,
        val formattedSavingsAmount: String?,
        val rangeValues: List<String>?,
    )
}
