/*
 * Fetches solar transitioning usage, changes a customer's password and loads an energy radar
 * forecast from the backend. Each method builds an endpoint URL from the shared configuration and
 * runs its Ktor request inside trace. It then turns the response status into a parsed Success, a
 * Success carrying NoData, or a Failure from handleFailure. The two customer endpoints run inside
 * authenticated, which supplies the token and customer id used in the path and headers. The
 * forecast call skips authenticated and sends only the public key. All three are wrapped in
 * safeApiCall.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.period.Period
import com.seldavan.enecoapp.shared.network.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.network.domain.solar.Transitioning
import com.seldavan.enecoapp.shared.network.domain.useraccount.ChangePassword
import com.seldavan.enecoapp.shared.network.util.atStartOfMonth
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.serialization.json.Json

/**
 * The constructor is internal, so instances are created only within this module. The client and
 * apiConfiguration are shared by every call, and apiConfiguration is also exposed publicly.
 */
class CyriTiaApi internal constructor(private val client: HttpClient, val apiConfiguration: com.seldavan.enecoapp.shared.network.api.ApiConfiguration) {

    suspend fun getTransitioning(accountNumber: String, request: PeriodRequest) = safeApiCall {
        authenticated { token, customerId ->
            var transitioningUrl = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/$accountNumber/usages/transitioning/solar"

            // Only day and month ranges can be requested; other periods leave the range empty
            var dateFrom: LocalDate? = null
            var dateTo: LocalDate? = null
            // In both supported cases dateTo is exactly one unit after dateFrom. A MONTH request
            // dated the 17th starts at the month start from atStartOfMonth and ends one month
            // later. A DAY request for the 17th gives the 17th and the 18th. Adding a MonthBased
            // unit rolls over the year, so a December range ends in January of the next year.
            when (request.period) {
                Period.MONTH -> {
                    dateFrom = request.date.atStartOfMonth
                    dateTo = dateFrom.plus(DateTimeUnit.MonthBased(1))
                }
                Period.DAY -> {
                    dateFrom = request.date
                    dateTo = dateFrom.plus(DateTimeUnit.DayBased(1))
                }
                Period.WEEK, Period.YEAR, Period.YEAR_BY_WEEK, Period.DECADE, Period.ALL_TIME ->
                    error("Unsupported type ${request.period}")
            }

            // The year check runs after the range has been computed. An early request therefore
            // still builds its dates but returns a 404 Failure without making any network call.
            if (request.year < 2017) {
                return@authenticated Failure.create(404, message = "requesting before 2017 is not supported")
            }
            // Reaching this point with either date null returns a 404 Failure, and no request is
            // sent.
            if (dateFrom == null || dateTo == null) {
                return@authenticated Failure.create(404, message = "supported periods are DAY and MONTH")
            }
            // LocalDate prints in ISO year-month-day form, which is the format the query string
            // receives here.
            transitioningUrl = "$transitioningUrl?dateFrom=$dateFrom&dateTo=$dateTo"

            // The trace entry is tagged with the customer and account ids. The HTTP response is
            // the result of the lambda and becomes the value of response.
            val response = trace(
                transitioningUrl,
                HttpMethod.Get,
                listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountNumber))
            ) {
                client.get {
                    url(transitioningUrl)
                    createHeaders(token, apiConfiguration.apiKey)
                }
            }
            // Non-success statuses go to handleFailure. Otherwise the body is decoded with the
            // Transitioning serializer.
            if (!response.status.isSuccess()) {
                handleFailure(response)
            } else {
                handleSuccess(Transitioning.serializer(), response)
            }
        }
    }

    suspend fun changePassword(currentPassword: String, newPassword: String) = safeApiCall {
        authenticated { token, customerId ->
            val passwordUrl = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/password"
            val response = trace(
                passwordUrl,
                HttpMethod.Post,
                listOf(TraceValue.Customer(customerId.value))
            ) {
                client.post {
                    url(passwordUrl)
                    createHeaders(token, apiConfiguration.apiKey)
                    // ChangePassword is wrapped in a DataHolder envelope and encoded to a JSON
                    // string by hand. The string is sent as TextContent with the application/json
                    // content type.
                    setBody(
                        TextContent(
                            Json.encodeToString(
                                DataHolder.serializer(ChangePassword.serializer()),
                                DataHolder(ChangePassword(currentPassword, newPassword))
                            ),
                            ContentType.Application.Json
                        )
                    )
                }
            }
            // The response body is never read here, so a successful change returns NoData.
            if (response.status.isSuccess()) {
                Success(NoData())
            } else {
                handleFailure(response)
            }
        }
    }

    suspend fun getEnergyRadarForecast(scenarioId: String) = safeApiCall {
        val forecastUrl = "${apiConfiguration.baseUrl}/energyforecasts/forecasts/$scenarioId"
        // The trace list is empty because this call has no customer or account.
        val response = trace(forecastUrl, HttpMethod.Get, emptyList()) {
            client.get {
                url(Url(forecastUrl))
                // The forecast endpoint is called without a user token, using the public key only
                createHeaders(pegaApiKey = apiConfiguration.apiKeyPublic)
            }
        }
        // Success statuses are decoded as EnergyRadarForecast, and any other status is handed to
        // handleFailure.
        if (response.status.isSuccess()) {
            handleSuccess(EnergyRadarForecast.serializer(), response)
        } else {
            handleFailure(response)
        }
    }
}
