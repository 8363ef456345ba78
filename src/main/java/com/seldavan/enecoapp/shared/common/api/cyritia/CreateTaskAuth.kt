/*
 * Entry point for creating a task under a goal: authenticated supplies the token pair and customer
 * id to its lambda, which forwards them with goalId and task to CreateTaskRequest.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.CreateTask
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData

suspend fun CyriTiaApi.createTask(goalId: String, task: CreateTask): ApiResponse<NoData> {
    return authenticated { m, customerId -> CreateTaskRequest(goalId, task, m, customerId) }
}
