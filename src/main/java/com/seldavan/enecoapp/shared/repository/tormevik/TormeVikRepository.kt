package com.seldavan.enecoapp.shared.repository.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikLinkResponse
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsResponse
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikOnboardResponse
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikState
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDevice
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceResponse
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsGranularity
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSchedule
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language

/**
 * Smart-charging data access. Device list and rewards savings go through the local cache, all
 * other calls go straight to the network.
 */
interface TormeVikRepository {

    /**
     * Retrieves all available devices for smart charging.
     *
     * @param forceRefresh If true, force the refresh from remote.
     * @return A [Flow] that emits the state of the request. Whenever the flow emits a new value,
     * the value is wrapped in a [ResultData] object. The [ResultData] object can be used to
     * determine whether the request is loading, successful or failed. If the request is
     * successful, the [ResultData.data] property contains the requested data. Otherwise, the
     * [ResultData.error] property contains the error message.
     */
    fun getDevices(forceRefresh: Boolean): Flow<CommonDataContainer<List<TormeVikDevice>>>

    /**
     * Retrieves the current state of the smart charging device.
     *
     * @param deviceId Unique identifier of the device to be used to lookup the state.
     *
     */
    fun getState(
        deviceId: String,
    ): Flow<CommonDataContainer<TormeVikDeviceResponse>>

    /**
     * Gives consent to the smart charging service.
     *
     * @return A [Flow] that emits the state of the request after giving consent. Whenever the flow
     * emits a new value, the value is wrapped in a [ResultData] object. The [ResultData] object
     * can be used to determine whether the request is loading, successful or failed.
     * Otherwise, the [ResultData.error] property contains the error message.
     */
    fun onboard(
    ): Flow<CommonDataContainer<TormeVikOnboardResponse?>>

    /**
     * Sets the schedule for the smart charging device.
     *
     * @param schedule Schedule to be set.
     * @param deviceId Unique identifier of the device
     * @return A [Flow] that emits the state of the request. Whenever the flow emits a new value,
     * the value is wrapped in a [ResultData] object. The [ResultData] object can be used to
     * determine whether the request is loading, successful or failed. If the request is
     * successful, the [ResultData.data] property contains the resulting schedule.
     * Otherwise, the [ResultData.error] property contains the error message.
     */
    fun putSchedule(deviceId: String, schedule: List<TormeVikSchedule>): Flow<CommonDataContainer<List<TormeVikSchedule>>>

    /**
     * Start smart charging device with the given deviceId.
     *
     * @param chargeMode Charge mode of the smart charging schedule.
     * @param deviceId Unique identifier of the device to be used to start the schedule.
     * @return A [Flow] that emits the state of the request. Whenever the flow emits a new value,
     * the value is wrapped in a [ResultData] object. The [ResultData] object can be used to
     * determine whether the request is loading, successful or failed. If the request is
     * successful, the [ResultData.data] property does not contain any data.
     * Otherwise, the [ResultData.error] property contains the error message.
     */
    fun startSchedule(
        chargeMode: TormeVikChargeModeType,
        deviceId: String,
    ): Flow<CommonDataContainer<NoData?>>

    /**
     * Same result shape as [putSchedule], but sent through the client's update call rather than
     * put.
     */
    fun updateSchedule(
        deviceId: String,
        schedule: List<TormeVikSchedule>,
    ): Flow<CommonDataContainer<List<TormeVikSchedule>>>

    /**
     * Stops the active schedule of the device; a successful result carries an empty [NoData].
     */
    fun stopSchedule(deviceId: String): Flow<CommonDataContainer<NoData?>>

    /**
     * Removes the schedule of the device; a successful result carries an empty [NoData].
     */
    fun deleteSchedule(deviceId: String): Flow<CommonDataContainer<NoData?>>

    /**
     * Retrieves the savings and reward made by the user for the selected time period
     *
     * @param deviceId Unique identifier of the device to be used to lookup the savings.
     * @param forceRefresh If true, force the refresh from remote.
     * @param fromDate Start date of the time period.
     * @param toDate End date of the time period.
     * @param granularity Granularity of the time period.
     */
    fun getRewardsSavings(
        deviceId: String,
        forceRefresh: Boolean,
        fromDate: String,
        toDate: String,
        granularity: TormeVikSavingsRewardsGranularity,
    ): Flow<CommonDataContainer<TormeVikSavingsRewardsResponse?>>

    /**
     * Retrieves the link token that can be passed to wallbox to establish a connection between
     * the user's account and their wallbox account.
     *
     * @param language The language to be used for the linking process.
     * @return A [Flow] that emits the state of the request after retrieving the link token.
     * Whenever the flow emits a new value, the value is wrapped in a [ResultData] object.
     * The [ResultData] object can be used to determine whether the request is loading,
     * successful or failed. If the request is successful, the [ResultData.data] property contains
     * the link token. Otherwise, the [ResultData.error] property contains the error message.
     */
    fun getLinkToken(language: Language): Flow<CommonDataContainer<TormeVikLinkResponse>>
}
