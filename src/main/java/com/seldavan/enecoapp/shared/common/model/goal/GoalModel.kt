/*
 * Declares goal access: a suspending fetch of goals that callers can force to refresh, and a flow
 * of recommended goals wrapped in CommonDataContainer.
 */
package com.seldavan.enecoapp.shared.common.model.goal

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Goal
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.RecommendedGoal
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface GoalModel {
    suspend fun fetchGoals(forceRefresh: Boolean): ApiResponse<List<Goal>>
    fun fetchRecommendedGoals(): CFlow<CommonDataContainer<List<RecommendedGoal>>>

}
