/*
 * Issues the goal-create call with the URL, an encoded body and headers built with the private API
 * key, and returns the raw client response for the caller to check.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.domain.goal.RecommendedGoal
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import yc.w_2
import zc.c_2

internal suspend fun CyriTiaApi.createGoalRequest(
    goal: DataHolder<RecommendedGoal>,
    url: String,
    token: Pair<AccessToken, String>
): vc.c_2 {
    return client.request {
        url(url)
        // Passing the DataHolder serializer explicitly fixes the generic element type for
        // encoding.
        setBody(c_2(uj.a_2.d.encodeToString(DataHolder.serializer(RecommendedGoal.serializer()), goal), yc.e_2.a_2.a))

        createHeaders(token, apiConfiguration.apiKeyPrivate)
        method = w_2.d
    }
}
