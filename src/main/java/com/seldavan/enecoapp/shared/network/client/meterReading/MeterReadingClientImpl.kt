/*
 * Wraps customer meter-reading HTTP endpoints behind the MeterReadingClient interface by building
 * one ApiRequest per operation and passing it to the injected ApiClient's perform. Each method
 * pairs the request with a kotlinx serializer for the expected payload and a mock provider for the
 * same response type. No state is shared between calls, so the methods can be called in any order.
 * The one piece of post-processing is in getMeters, which narrows the returned list to a single
 * account.
 */
package com.seldavan.enecoapp.shared.network.client.meterReading

import io.ktor.client.utils.EmptyContent as NoBody

import com.seldavan.enecoapp.shared.core.model.meterReading.EnergyMeterNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.MeterDataNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.OutstandingMeterReadingNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.ReadingNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.SubmitMeterReadingsResultNetworkModel
import com.seldavan.enecoapp.shared.network.client.meterReading.mock.GetMetersMockProvider
import com.seldavan.enecoapp.shared.network.client.meterReading.mock.MeterDataMockDataProvider
import com.seldavan.enecoapp.shared.network.client.meterReading.mock.ModifyMeterReadingsMockProvider
import com.seldavan.enecoapp.shared.network.client.meterReading.mock.OutstandingMeterReadingMockProvider
import com.seldavan.enecoapp.shared.network.client.meterReading.mock.ReadingsMockProvider
import com.seldavan.enecoapp.shared.network.client.meterReading.mock.SubmitMeterReadingsMockProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.Success

import kotlinx.serialization.builtins.ListSerializer

import org.koin.core.annotation.Factory

/**
 * Koin's Factory scope creates a fresh instance on each injection; this is cheap because the only
 * field is the ApiClient.
 */
@Factory
class MeterReadingClientImpl(private val apiClient: ApiClient): MeterReadingClient {

    /**
     * This no-argument overload reads from the customer-account scope, while the overload further
     * down uses the customer scope with a reading id and house number.
     */
    override suspend fun getMeterReadingData(): ApiResponse<MeterDataNetworkModel> {
        return apiClient.perform(
            clazz = MeterDataNetworkModel::class,
            request = ApiRequest(
                url = ApiUrl.CustomerAccount.v1("reading"),
                method = HttpMethod.Get,
                body = NoBody,
                headers = mapOf(),
                serializer = { MeterDataNetworkModel.serializer() }
            ),
            mockDataProvider = MeterDataMockDataProvider()
        )
    }

    /**
     * The accountId parameter is not sent to the server: the customer meters endpoint returns the
     * full list, and the filter below keeps only meters whose connection's accountId, turned into
     * a string, equals it. For example, with accountId "42", a meter whose connection accountId is
     * 42 is kept. A meter with no connection becomes the string "null" and is dropped unless the
     * caller passes "null".
     */
    override suspend fun getMeters(accountId: String): ApiResponse<List<EnergyMeterNetworkModel>> {
        // The raw List class is passed because generic type arguments are erased at runtime; the
        // element type comes only from the ListSerializer.
        return apiClient.perform(
            clazz = List::class,
            request = ApiRequest(
                url = ApiUrl.Customer.v1("meters"),
                method = HttpMethod.Get,
                body = NoBody,
                headers = mapOf(),
                serializer = { ListSerializer(EnergyMeterNetworkModel.serializer()) }
            ),
            mockDataProvider = GetMetersMockProvider()
        ).let { meters ->
            if (meters is Success<*>) {
                // Casting to suppress type mismatch warning, as the types are specified in the perform method.
                Success(data = (meters.data as List<EnergyMeterNetworkModel>).filter { it.connection?.accountId.toString() == accountId })
            } else {
                // Any response that is not a Success is returned unchanged, so errors bypass the
                // account filter.
                meters
            }
        }
    }

    /**
     * Hits the customer outstanding-readings endpoint and returns the decoded list with no
     * filtering.
     */
    override suspend fun getOutstandingMeterReadings(): ApiResponse<List<OutstandingMeterReadingNetworkModel>> {
        return apiClient.perform(
            clazz = List::class,
            request = ApiRequest(
                url = ApiUrl.Customer.v1("readings/outstanding"),
                method = HttpMethod.Get,
                body = NoBody,
                headers = mapOf(),
                serializer = { ListSerializer(OutstandingMeterReadingNetworkModel.serializer()) }
            ),
            mockDataProvider = OutstandingMeterReadingMockProvider()
        )
    }

    /**
     * Unlike getOutstandingMeterReadings, this uses the customer-account scope.
     */
    override suspend fun getReadings(): ApiResponse<List<ReadingNetworkModel>> {
        return apiClient.perform(
            clazz = List::class,
            request = ApiRequest(
                url = ApiUrl.CustomerAccount.v1("readings"),
                method = HttpMethod.Get,
                body = NoBody,
                headers = mapOf(),
                serializer = { ListSerializer(ReadingNetworkModel.serializer()) }
            ),
            mockDataProvider = ReadingsMockProvider()
        )
    }

    /**
     * Sends a PATCH to the customer-account readings path with an empty body, so the reading is
     * identified only by readingId in the path.
     */
    override suspend fun modifyMeterReadings(readingId: String): ApiResponse<SubmitMeterReadingsResultNetworkModel> {
        return apiClient.perform(
            clazz = SubmitMeterReadingsResultNetworkModel::class,
            request = ApiRequest(
                url = ApiUrl.CustomerAccount.v1("readings/$readingId"),
                method = HttpMethod.Patch,
                body = NoBody,
                headers = mapOf(),
                serializer = { SubmitMeterReadingsResultNetworkModel.serializer() }
            ),
            mockDataProvider = ModifyMeterReadingsMockProvider()
        )
    }

    /**
     * This differs from modifyMeterReadings only in using PUT and the customer scope instead of
     * PATCH and the customer-account scope; the result type and body are the same.
     */
    override suspend fun submitMeterReadings(readingId: String): ApiResponse<SubmitMeterReadingsResultNetworkModel> {
        return apiClient.perform(
            clazz = SubmitMeterReadingsResultNetworkModel::class,
            request = ApiRequest(
                url = ApiUrl.Customer.v1("readings/$readingId"),
                method = HttpMethod.Put,
                body = NoBody,
                headers = mapOf(),
                serializer = { SubmitMeterReadingsResultNetworkModel.serializer() }
            ),
            mockDataProvider = SubmitMeterReadingsMockProvider()
        )
    }

    /**
     * The house number is built into the path string as a query parameter rather than passed
     * separately, so readingId "7" and houseNumber 12 give "reading/7?housenumber=12".
     */
    override suspend fun getMeterReadingData(readingId: String, houseNumber: Int): ApiResponse<MeterDataNetworkModel> {
        return apiClient.perform(
            clazz = MeterDataNetworkModel::class,
            request = ApiRequest(
                url = ApiUrl.Customer.v1("reading/$readingId?housenumber=$houseNumber"),
                method = HttpMethod.Get,
                body = NoBody,
                headers = mapOf(),
                serializer = { MeterDataNetworkModel.serializer() }
            ),
            mockDataProvider = MeterDataMockDataProvider()
        )
    }

}
