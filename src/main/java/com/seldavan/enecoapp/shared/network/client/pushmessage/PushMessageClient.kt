/*
 * Declares the suspend contract for reading and writing push message preferences. The read returns
 * the network model, while the write sends the domain PushMessagePreferences and expects no
 * payload back (NoData).
 */
package com.seldavan.enecoapp.shared.network.client.pushmessage

import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferences
import com.seldavan.enecoapp.shared.core.model.pushmessage.PushMessagePreferencesNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData

interface PushMessageClient {

    suspend fun getPushMessagePreferences(): ApiResponse<PushMessagePreferencesNetworkModel>

    suspend fun setPushMessagePreferences(pushMessagePreferences: PushMessagePreferences): ApiResponse<NoData>
}
