package com.seldavan.enecoapp.shared.network.client.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikLinkRequest
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingRewardsRequest
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStartStopScheduleRequest
import com.seldavan.enecoapp.shared.network.request.tormevik.PutScheduleRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface TormeVikClient {
    suspend fun deleteTormeVikSchedule(deviceId: String): ApiResponse<Unit>

    /**
     * Returns device ids; the other calls here take one of these as deviceId.
     */
    suspend fun getDevices(): ApiResponse<List<String>>

    /**
     * The result type is left open, so callers must inspect the payload themselves.
     */
    suspend fun getLinkSession(request: TormeVikLinkRequest): ApiResponse<*>

    /**
     * Despite the name, this returns no data; only success or failure is reported.
     */
    suspend fun getSavingRewards(
        deviceId: String,
        request: TormeVikSavingRewardsRequest,
    ): ApiResponse<Unit>

    /**
     * The state payload is untyped; callers decide how to read it.
     */
    suspend fun getTormeVikState(deviceId: String): ApiResponse<*>

    suspend fun onboardTormeVik(): ApiResponse<Unit>

    /**
     * Takes the same schedule request body as putTormeVikSchedule but is a separate call.
     */
    suspend fun overrideTormeVikSchedule(
        deviceId: String,
        schedule: PutScheduleRequest,
    ): ApiResponse<Unit>

    suspend fun putTormeVikSchedule(
        deviceId: String,
        schedule: PutScheduleRequest,
    ): ApiResponse<Unit>

    suspend fun startTormeVikSchedule(
        deviceId: String,
        request: TormeVikStartStopScheduleRequest,
    ): ApiResponse<Unit>

    suspend fun stopTormeVikSchedule(deviceId: String): ApiResponse<Unit>
}
