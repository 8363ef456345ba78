/*
 * Declares VelmeTor access as a Flow of CommonDataContainer values and as a one-shot suspend
 * ApiResponse, plus a way to invalidate it.
 */
package com.seldavan.enecoapp.shared.common.model.velmetor

import androidx.annotation.Keep
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface VelmeTorModel {

    fun getVelmeTor(forceRefresh: Boolean): Flow<CommonDataContainer<VelmeTor>>

    @Keep
    suspend fun fetchVelmeTor(forceRefresh: Boolean): ApiResponse<VelmeTor>

    fun invalidateVelmeTor()
}
