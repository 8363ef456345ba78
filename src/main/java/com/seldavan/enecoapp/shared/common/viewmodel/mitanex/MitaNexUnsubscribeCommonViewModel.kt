/*
 * Describes an unsubscribe screen. output emits Output snapshots with image, texts, button titles
 * and loading state; refresh asks for new data; unsubscribe suspends until it returns the API
 * response.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface MitaNexUnsubscribeCommonViewModel {
    val output: CFlow<Output>
    suspend fun unsubscribe(): ApiResponse<*>
    fun refresh()

    // MARK: - Data classes
    data class Output(
        val image: Image,
        val title: String,
        val subtitle: String,
        val body: AttributedText,
        val cancelButtonTitle: String,
        val unsubscribeButtonTitle: String,
        val loadingState: CommonLoadingState
    )
}
