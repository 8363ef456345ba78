package com.seldavan.enecoapp.shared.common.viewmodel.mandate

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import kotlinx.coroutines.flow.Flow

/**
 * Confirmation step for withdrawing a mandate: the texts to show and the call that withdraws it.
 */
interface MandateDeclineConfirmationCommonViewModel {

    data class Output(
        val firstParagraph: String,
        val firstBulletParagraph: String,
        val isLoading: Boolean,
    )

    val output: Flow<Output>

    val bodyText: String

    val firstBulletParagraph: String

    /**
     * Withdraws the mandate and returns the outcome.
     */
    suspend fun confirm(): ApiResponse<NoData>

    /**
     * Withdraws the mandate, ignoring the outcome.
     */
    suspend fun cancel()
}
