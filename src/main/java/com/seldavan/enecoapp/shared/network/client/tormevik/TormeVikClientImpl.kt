/*
 * Maps each TormeVikClient operation onto a single HTTP call through the shared ApiClient. Every
 * method builds a path under "hems/devices", wraps it with ApiUrl.CustomerAccount.businessUnitNL
 * and passes the wrapped URL to get, post, put or delete. Each call also passes a mock data
 * provider chosen for that operation, and list responses pass an explicit ListSerializer. The only
 * state is the two injected dependencies, and the methods do not depend on being called in any
 * order.
 */
package com.seldavan.enecoapp.shared.network.client.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceResponseNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikLinkRequest
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikLinkResponseNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikOnboardResponseNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingRewardsRequest
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsResponseNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikScheduleNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStartStopScheduleRequest
import com.seldavan.enecoapp.shared.network.client.tormevik.mock.TormeVikDeviceMockDataProvider
import com.seldavan.enecoapp.shared.network.client.tormevik.mock.TormeVikLinkSessionMockDataProvider
import com.seldavan.enecoapp.shared.network.client.tormevik.mock.TormeVikOnboardMockDataProvider
import com.seldavan.enecoapp.shared.network.client.tormevik.mock.TormeVikPostStartStopMockDataProvider
import com.seldavan.enecoapp.shared.network.client.tormevik.mock.TormeVikPutScheduleMockDataProvider
import com.seldavan.enecoapp.shared.network.client.tormevik.mock.TormeVikSavingsRewardsMockProvider
import com.seldavan.enecoapp.shared.network.client.tormevik.mock.TormeVikStateMockDataProvider
import com.seldavan.enecoapp.shared.network.request.tormevik.PutScheduleRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpClientProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.delete
import com.seldavan.enecoapp.shared.networkcore.api.client.get
import com.seldavan.enecoapp.shared.networkcore.api.client.post
import com.seldavan.enecoapp.shared.networkcore.api.client.put
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.NoDataMockDataProvider
import kotlinx.serialization.builtins.ListSerializer
import org.koin.core.annotation.Factory

/**
 * Koin's Factory annotation makes a fresh instance for each injection; the class keeps no mutable
 * fields, so instances are interchangeable.
 */
@Factory
class TormeVikClientImpl(private val apiClient: ApiClient, private val httpClientProvider: HttpClientProvider) :
    TormeVikClient {

    @Suppress("LongParameterList", "LongMethod")
    override suspend fun putTormeVikSchedule(
        deviceId: String,
        schedule: PutScheduleRequest,
    ): ApiResponse<List<TormeVikScheduleNetworkModel>> {
        // Builds "hems/devices/{id}/chargesettings"; e.g. deviceId "abc" gives
        // "hems/devices/abc/chargesettings".
        val url =
            ApiUrl.CustomerAccount.businessUnitNL("$PATH_DEVICES/$deviceId$PATH_CHARGE_SETTINGS")
        // The mock provider is built from the same schedule that goes in the request body.
        val provider = TormeVikPutScheduleMockDataProvider(schedule)
        // The response is a JSON array, so the element serializer is wrapped in ListSerializer
        // rather than left to the default for the declared type.
        return apiClient.put(
            url = url,
            body = DataHolder(schedule),
            mockDataProvider = provider,
            serializer = { ListSerializer(TormeVikScheduleNetworkModel.serializer()) },
        )
    }

    @Suppress("LongParameterList", "LongMethod")
    override suspend fun overrideTormeVikSchedule(
        deviceId: String,
        schedule: PutScheduleRequest,
    ): ApiResponse<List<TormeVikScheduleNetworkModel>> {
        // Same path as the schedule PUT plus "/override", e.g.
        // "hems/devices/abc/chargesettings/override"; deleteTormeVikSchedule targets this
        // exact URL, so the two must change together.
        val url =
            ApiUrl.CustomerAccount.businessUnitNL("$PATH_DEVICES/$deviceId$PATH_CHARGE_SETTINGS$PATH_OVERRIDE")
        // Reuses the plain PUT's mock provider class, so the override and the base schedule share
        // the same mock shape.
        val provider = TormeVikPutScheduleMockDataProvider(schedule)
        return apiClient.put(
            url = url,
            body = DataHolder(schedule),
            mockDataProvider = provider,
            serializer = { ListSerializer(TormeVikScheduleNetworkModel.serializer()) },
        )
    }

    @Suppress("LongParameterList", "LongMethod")
    override suspend fun startTormeVikSchedule(
        deviceId: String,
        request: TormeVikStartStopScheduleRequest,
    ): ApiResponse<NoData> {
        // Gives "hems/devices/{id}/start".
        val url =
            ApiUrl.CustomerAccount.businessUnitNL("$PATH_DEVICES/$deviceId$PATH_START")
        // The mock transition follows the requested charge mode: SMART maps to INTO_SMART, and
        // every other TormeVikChargeModeType falls to INTO_DIRECT. A new mode added to the enum
        // would therefore be mocked as a direct transition unless a branch is added here.
        val provider = when (request.chargeMode) {
            TormeVikChargeModeType.SMART -> {
                TormeVikPostStartStopMockDataProvider(MockConfig.TormeVikSettings.TransitionState.INTO_SMART)
            }
            else -> {
                TormeVikPostStartStopMockDataProvider(MockConfig.TormeVikSettings.TransitionState.INTO_DIRECT)
            }
        }
        return apiClient.post(
            url = url,
            body = DataHolder(request),
            mockDataProvider = provider,
            // The endpoint returns no body; any successful response counts as success
            transformSuccessResponse = { Success(NoData()) },
        )
    }

    @Suppress("LongParameterList", "LongMethod")
    override suspend fun stopTormeVikSchedule(deviceId: String): ApiResponse<NoData> {
        // Gives "hems/devices/{id}/stop".
        val url =
            ApiUrl.CustomerAccount.businessUnitNL("$PATH_DEVICES/$deviceId$PATH_STOP")
        // Stopping takes no charge mode, so the mock transition is always INTO_STOP.
        val provider = TormeVikPostStartStopMockDataProvider(MockConfig.TormeVikSettings.TransitionState.INTO_STOP)
        // Unlike the start call, no body is sent; only the device id in the path selects what is
        // stopped.
        return apiClient.post(
            url = url,
            mockDataProvider = provider,
            // The endpoint returns no body; any successful response counts as success
            transformSuccessResponse = { Success(NoData()) },
        )
    }

    override suspend fun getTormeVikState(deviceId: String): ApiResponse<TormeVikDeviceResponseNetworkModel> {
        // Gives "hems/devices/{id}/status".
        val url =
            ApiUrl.CustomerAccount.businessUnitNL("$PATH_DEVICES/$deviceId$PATH_STATUS")
        val provider = TormeVikStateMockDataProvider()
        // No serializer lambda is passed, unlike the list endpoints, so decoding is left to
        // apiClient.get for the declared single-object response type.
        return apiClient.get(
            url = url,
            mockDataProvider = provider,
        )
    }

    override suspend fun getSavingRewards(
        deviceId: String,
        request: TormeVikSavingRewardsRequest,
    ): ApiResponse<TormeVikSavingsRewardsResponseNetworkModel> {
        // The query string from toQueryParams is concatenated directly after "/aggregate" with no
        // separator added here. Whatever it returns is appended as-is, e.g.
        // "hems/devices/abc/sessions/aggregate" followed by its result.
        val url = ApiUrl.CustomerAccount.businessUnitNL(
            "$PATH_DEVICES/$deviceId$PATH_SESSIONS$PATH_AGGREGATE" +
                request.toQueryParams(),
        )
        return apiClient.get(
            url = url,
            mockDataProvider = TormeVikSavingsRewardsMockProvider(),
        )
    }

    override suspend fun getDevices(): ApiResponse<List<TormeVikDeviceNetworkModel>> {
        // Uses the bare collection path "hems/devices", with no device id.
        val url = ApiUrl.CustomerAccount.businessUnitNL(PATH_DEVICES)
        // The device list is a JSON array, hence the explicit ListSerializer.
        return apiClient.get(
            url = url,
            mockDataProvider = TormeVikDeviceMockDataProvider(),
            serializer = { ListSerializer(TormeVikDeviceNetworkModel.serializer()) },
        )
    }

    override suspend fun getLinkSession(request: TormeVikLinkRequest): ApiResponse<TormeVikLinkResponseNetworkModel> {
        // Gives "hems/devices/link"; this path does not contain a device id.
        val url = ApiUrl.CustomerAccount.businessUnitNL(PATH_LINK)
        // This is the only place httpClientProvider is used; the link-session mock provider
        // receives an HTTP client, while every other mock provider here is built without one.
        val provider = TormeVikLinkSessionMockDataProvider(client = httpClientProvider.provideHttpClient())
        return apiClient.post(
            url = url,
            body = DataHolder(request),
            mockDataProvider = provider,
        )
    }

    override suspend fun deleteTormeVikSchedule(deviceId: String): ApiResponse<NoData> {
        // Deletes the override resource, not the base charge settings, so removing an override
        // leaves the schedule set by putTormeVikSchedule in place.
        val url =
            ApiUrl.CustomerAccount.businessUnitNL("$PATH_DEVICES/$deviceId$PATH_CHARGE_SETTINGS$PATH_OVERRIDE")
        val provider = NoDataMockDataProvider()
        // The generic NoDataMockDataProvider stands in for the response, since a delete returns no
        // payload.
        return apiClient.delete(
            url = url,
            mockDataProvider = provider,
        )
    }

    override suspend fun onboardTormeVik(): ApiResponse<TormeVikOnboardResponseNetworkModel> {
        // Gives "hems/devices/onboard", posted with no request body.
        val url = ApiUrl.CustomerAccount.businessUnitNL(PATH_ONBOARD)
        val provider = TormeVikOnboardMockDataProvider()
        return apiClient.post(
            url = url,
            mockDataProvider = provider,
        )
    }

    companion object {
        /**
         * PATH_DEVICES has no leading or trailing slash, while every per-device suffix starts with
         * "/". Callers therefore insert "/" only between PATH_DEVICES and the device id; adding a
         * slash to either side would double it in the URL.
         */
        private const val PATH_DEVICES = "hems/devices"
        private const val PATH_CHARGE_SETTINGS = "/chargesettings"
        private const val PATH_SESSIONS = "/sessions"
        private const val PATH_STATUS = "/status"
        private const val PATH_OVERRIDE = "/override"
        private const val PATH_START = "/start"
        private const val PATH_STOP = "/stop"
        private const val PATH_AGGREGATE = "/aggregate"
        /**
         * The link and onboard paths embed PATH_DEVICES, so renaming the devices segment moves
         * these endpoints too.
         */
        private const val PATH_LINK = "$PATH_DEVICES/link"
        private const val PATH_ONBOARD = "$PATH_DEVICES/onboard"
    }
}
