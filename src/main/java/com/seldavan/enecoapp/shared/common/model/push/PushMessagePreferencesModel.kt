/*
 * Declares the push preference operations: a one-shot read and a streamed read, both taking
 * forceRefresh, and a patch whose successful answer carries NoData.
 */
package com.seldavan.enecoapp.shared.common.model.push

import androidx.annotation.Keep
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface PushMessagePreferencesModel {
    @Keep
    suspend fun getPushMessagePreferences(forceRefresh: Boolean): ApiResponse<PushMessagePreferences>
    suspend fun patchPushMessagePreferences(patch: PushMessagePreferences): ApiResponse<NoData>
    fun pushMessagePreferences(forceRefresh: Boolean): CFlow<CommonDataContainer<PushMessagePreferences>>
}
