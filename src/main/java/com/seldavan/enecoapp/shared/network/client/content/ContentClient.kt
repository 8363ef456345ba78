/*
 * Contract for loading text labels: a TextLabelsRequest goes in and a TextLabelsNetworkModel comes
 * back inside an ApiResponse.
 */
package com.seldavan.enecoapp.shared.network.client.content

import com.seldavan.enecoapp.shared.core.content.TextLabelsNetworkModel
import com.seldavan.enecoapp.shared.network.request.content.TextLabelsRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface ContentClient {
    suspend fun getContent(request: TextLabelsRequest): ApiResponse<TextLabelsNetworkModel>
}
