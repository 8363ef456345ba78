/*
 * Declares the suspending calls for TormeVik devices: listing devices, onboarding, linking,
 * reading a device's state and saving rewards, and managing a device's schedule. Every call
 * returns an ApiResponse, with NoData as the payload type for the delete, start and stop schedule
 * calls. Every call except getDevices, getLinkSession and onboardTormeVik takes a deviceId to
 * address one device.
 */
package com.seldavan.enecoapp.shared.network.client.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceResponseNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikLinkRequest
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikLinkResponseNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikOnboardResponseNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingRewardsRequest
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsResponseNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikScheduleNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStartStopScheduleRequest
import com.seldavan.enecoapp.shared.network.request.tormevik.PutScheduleRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData

interface TormeVikClient {
    suspend fun deleteTormeVikSchedule(deviceId: String): ApiResponse<NoData>

    suspend fun getDevices(): ApiResponse<List<TormeVikDeviceNetworkModel>>

    suspend fun getLinkSession(request: TormeVikLinkRequest): ApiResponse<TormeVikLinkResponseNetworkModel>

    /**
     * Takes both a device id and a request model, unlike the other read calls, which take one or
     * the other.
     */
    suspend fun getSavingRewards(
        deviceId: String,
        request: TormeVikSavingRewardsRequest,
    ): ApiResponse<TormeVikSavingsRewardsResponseNetworkModel>

    suspend fun getTormeVikState(deviceId: String): ApiResponse<TormeVikDeviceResponseNetworkModel>

    suspend fun onboardTormeVik(): ApiResponse<TormeVikOnboardResponseNetworkModel>

    /**
     * Takes the same schedule request body as putTormeVikSchedule but is a separate call.
     */
    suspend fun overrideTormeVikSchedule(
        deviceId: String,
        schedule: PutScheduleRequest,
    ): ApiResponse<List<TormeVikScheduleNetworkModel>>

    /**
     * Both this call and overrideTormeVikSchedule return the list of schedule models, not a single
     * schedule.
     */
    suspend fun putTormeVikSchedule(
        deviceId: String,
        schedule: PutScheduleRequest,
    ): ApiResponse<List<TormeVikScheduleNetworkModel>>

    /**
     * Starting takes a request body with the device id, while stopTormeVikSchedule takes only the
     * device id.
     */
    suspend fun startTormeVikSchedule(
        deviceId: String,
        request: TormeVikStartStopScheduleRequest,
    ): ApiResponse<NoData>

    suspend fun stopTormeVikSchedule(deviceId: String): ApiResponse<NoData>
}
