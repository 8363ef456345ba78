/*
 * Sends the app's authenticated and public HTTP requests and turns their responses into
 * ApiResponse values. Each interface method creates a call object from the requests package, hands
 * it this instance, and runs it through withinTryCatch or authenticated. The call objects can
 * reach the shared helpers here: the URL builders, the header builders, the trace wrapper, and the
 * success and failure parsers. Every URL and header is built from apiConfiguration and appVersion
 * at the moment a request is made, so changes to either show up in the next request.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import requests.AccountNameCall
import requests.AddressCall
import requests.AdvancePaymentAdviceCall
import requests.AdvancePaymentCall
import requests.AfcoCall
import requests.PutAfcoOrderCall
import requests.AdvancePaymentLimitsCall
import requests.BoilerComfortCheckCall
import requests.BoilerComfortOfferCall
import requests.BoilerComfortProductDetailsCall
import requests.BreakdownAdvicesCall
import requests.BreakdownsCall
import requests.BudgetCall
import requests.CanRegisterCall
import requests.ChangePasswordCall
import requests.ConfirmPaymentArrangementV2Call
import requests.DeclineProductOfferCall
import requests.DynamicUsageCall
import requests.EnergyProfileCall
import requests.EnergyRadarForecastCall
import requests.EnergyReportDataCall
import requests.EnergyReportsCall
import requests.FinancialOverviewCall
import requests.FinancialPreferencesCall
import requests.HappyPowerChangeMomentCall
import requests.HappyPowerChooseMomentCall
import requests.HappyPowerStatusCall
import requests.HappyPowerSummaryCall
import requests.HeatPumpLeadCall
import requests.HeatPumpOfferCall
import requests.HeatPumpSimulationAvailableCall
import requests.HeatPumpSimulationCall
import requests.InitiateTransactionCall
import requests.InitiateV2TransactionCall
import requests.InvoiceDownloadInformationCall
import requests.IsAvailableCall
import requests.LastWeekTopElectricityDatesCall
import requests.MeterReadingDataByHouseNumberCall
import requests.MeterReadingDataCall
import requests.MetersCall
import requests.ModifyMeterReadingsCall
import requests.MonthSummaryCall
import requests.OrderCall
import requests.OrdersStatusCall
import requests.OutstandingMeterReadingsCall
import requests.PaymentArrangementProposalV2Call
import requests.PaymentArrangementV2Call
import requests.PreferencesCall
import requests.ProductOffersCall
import requests.ProductStatusCall
import requests.ProductsCall
import requests.ProfileCall
import requests.PublishAnalyticsCall
import requests.PushMessagePreferencesCall
import requests.ReadingsCall
import requests.RealtimeYearNoteCall
import requests.RegisterCall
import requests.RemovePushSubscriptionCall
import requests.RequestForIntakeCall
import requests.ResetPasswordCall
import requests.ResourceExistsCall
import requests.RetrieveBanksCall
import requests.RetrievePaymentStatusCall
import requests.RetrieveV2PaymentStatusCall
import requests.SaveUsefullAdviceCall
import requests.SetAccountNameCall
import requests.SetEnergyProfileCall
import requests.SetFinancialPreferencesCall
import requests.SetPreferencesCall
import requests.SetPushMessagePreferencesCall
import requests.SetPushSubscriptionCall
import requests.SingleBreakdownsCall
import requests.SmartHeatingConfigurationCall
import requests.SolarEstimationCall
import requests.StukjeZonOfferCall
import requests.SubmitAdvancePaymentCall
import requests.SubmitAdvancePaymentForOrdersCall
import requests.SubmitMeterReadingsCall
import requests.TransitioningCall
import requests.UnsubscribeHappyPowerCall
import requests.UpdateContactCall
import requests.UpdateCorrespondenceAddressCall
import requests.UpdateSmartHeatingConfigurationCall
import requests.UsageCapCall
import requests.UsageV2Call

import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceHandler
import com.seldavan.enecoapp.shared.core.logging.crashlytics
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.core.logging.info
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiError
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiErrorHolder
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.TrackedHttpClient
import com.seldavan.enecoapp.shared.networkcore.api.configuration.ApiConfiguration
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.api.configuration.getApplicationState
import com.seldavan.enecoapp.shared.networkcore.api.configuration.getLanguage
import com.seldavan.enecoapp.shared.networkcore.api.configuration.getUserAgentHeader
import com.seldavan.enecoapp.shared.networkcore.api.http.createHttpClient
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.AuthenticationData
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.api.perf.newHttpTrace
import com.seldavan.enecoapp.shared.networkcore.api.util.withinTryCatch
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.analytics.Event
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.IntervalRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.SolarEstimationQuery
import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest

import java.nio.charset.Charset
import java.util.regex.Pattern

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Implements CyriTia on top of one tracked HTTP client. Because apiConfiguration is a var and
 * every builder reads it again on each call, replacing it changes the base URL, label and keys
 * used by the next request. getAuthData is called once for each authenticated request, never
 * cached here. _includeRedelivery is read only by the UsageV2Request URL builder.
 */
open class CyriTiaApi(
    override var apiConfiguration: ApiConfiguration,
    private val getAuthData: suspend () -> AuthenticationData,
    override val environment: Environment,
    val appConfiguration: AppConfiguration,
    val _includeRedelivery: Flow<Boolean>,
    private val dynatraceHandler: DynatraceHandler
) : CyriTia {
    /**
     * Stays empty until someone assigns it, and it is passed to getUserAgentHeader on every
     * request. Set it before the first call so the User-Agent carries the real version.
     */
    override var appVersion: String = ""

    /**
     * One client is created with the instance and shared by all requests, wrapped so that
     * dynatraceHandler takes part in tracking.
     */
    val client = TrackedHttpClient(createHttpClient(), dynatraceHandler)

    /**
     * Builds a URL under the public v2 path, which has no customer or account segment. It pairs
     * with publicHeaders rather than with the token-based headers.
     */
    internal fun buildPublicUrl(request: TeldeLixRequest, path: String): String {
        val baseUrl = apiConfiguration.baseUrl
        val label = apiConfiguration.label
        val aggregation = request.aggregation
        val interval = request.interval.intervalParameterValue
        val start = request.dateTime
        val base =
            "$baseUrl/energyapp/public/v2/$label/$path?aggregation=$aggregation&interval=$interval&start=$start"
        // The end parameter is optional. With a null endDateTime the query stops after start, so a
        // request with only a start time still gives a valid URL.
        return request.endDateTime?.let {
            "$base&end=$it"
        } ?: base
    }

    /**
     * Request body for declining an offer. status defaults to "Declined", so callers only supply
     * offerType.
     */
    @Serializable
    data class DeclineProductOfferBody(val offerType: String, val status: String = "Declined")

    /**
     * Builds a period-based usage URL. Each query parameter depends on where the period's order
     * falls compared with YEAR, WEEK, MONTH and DAY.
     */
    internal fun buildUrl(
        request: PeriodRequest,
        path: String,
        customerId: CustomerId,
        accountId: String
    ): String {
        val baseUrl = apiConfiguration.baseUrl
        val label = apiConfiguration.label
        val period = request.period.usagePeriodCode
        var base =
            "$baseUrl/energyapp/$label/customers/${customerId.value}/accounts/$accountId/$path?byPeriod=$period"
        /**
         * Each check uses <=, so a lower order gets more date parts. If DAY's order is at most
         * MONTH's and MONTH's is at most YEAR's, a DAY request ends with &year=…&month=…&day=…,
         * while a YEAR request gets only &year=….
         */
        if (request.period.order <= Period.YEAR.order) base += "&year=${request.year}"
        /**
         * A WEEK period returns here, after the year check has run, so it never gets month or day
         * even if its order would pass those checks.
         */
        if (request.period.order == Period.WEEK.order) return base + "&week=${request.week}"
        if (request.period.order <= Period.MONTH.order) base += "&month=${request.month}"
        if (request.period.order <= Period.DAY.order) base += "&day=${request.day}"
        return base
    }

    // The pin is the digits of the key in reverse order.
    fun createApiPin(apiKey: String): String {
        // \D matches any non-digit, and every match is removed. A key such as "ab12c3" keeps
        // "123", and a key with no digits leaves an empty string.
        val pattern = Pattern.compile("\\D")
        val matcher = pattern.matcher(apiKey)
        val stringOnly = matcher.replaceAll("")
        // Reversing the digits-only string turns "123" into "321".
        val reverseOrder: java.lang.StringBuilder = StringBuilder(stringOnly)
        return reverseOrder.reverse().toString()
    }


    /**
     * Writes every entry of the headers map into the request being built. Call it from inside a
     * request builder. Pass accessToken only for calls that need Authorization, because null
     * leaves that header out.
     */
    fun HttpRequestBuilder.createHeaders(
        accessToken: AccessToken? = null,
        apiKey: String
    ) {
        headers {
            headers(accessToken = accessToken, apiKey = apiKey).forEach { (key, value) ->
                header(
                    key = key,
                    value = value
                )
            }
        }
    }

    /**
     * Builds a fresh map on each call, so the language, user agent and application state reflect
     * the app at the moment of the request. A later assignment to the same key would overwrite an
     * earlier one, and no key is written twice here.
     */
    private fun headers(accessToken: AccessToken? = null, apiKey: String): Map<String, String> {
        val output = mutableMapOf<String, String>()
        output["apiKey"] = apiKey
        accessToken?.let {
            // The token value is sent exactly as stored, with no scheme prefix added here.
            output["Authorization"] = it.value
        }
        // The pin header goes out in every environment except PROD. In PROD the apiKey alone
        // identifies the caller.
        if (environment != Environment.PROD) {
            output["apipin"] = createApiPin(apiKey)
        }
        output["Accept-Language"] = getLanguage(appConfiguration).acceptLanguageHeader
        output["User-Agent"] = getUserAgentHeader(appVersion)
        // getApplicationState is read on each request, so this header shows the state at send
        // time.
        output["Application-State"] = getApplicationState().code
        return output
    }

    /**
     * Headers for public endpoints: the public API key, its pin, the user agent and the language.
     * No Authorization and no Application-State are sent.
     */
    fun HttpRequestBuilder.publicHeaders() {
        headers {
            header(
                key = "apiKey",
                value = apiConfiguration.apiKeyPublic
            )

            // Unlike headers(), this sends apipin in every environment, PROD included.
            header(
                key = "apipin",
                value = createApiPin(apiConfiguration.apiKeyPublic)
            )
            header(
                key = "User-Agent",
                value = getUserAgentHeader(appVersion)
            )
            header(
                key = "Accept-Language",
                value = getLanguage(appConfiguration).acceptLanguageHeader
            )
        }
    }

    /**
     * Converts a failed response into a Failure in up to three steps. First it tries an
     * ApiErrorHolder object. Then it tries a bare JSON list of ApiError. If both fail, it falls
     * back to the status code alone. The HTTP status code is kept in every branch.
     */
    suspend fun <T> handleFailure(
        response: HttpResponse
    ): ApiResponse<T> {
        // The body is read once into content, and both parse attempts use that same text.
        val content = response.bodyAsText(Charset.forName("UTF-8"))

        return try {
            val errorHolder = jsonParser.decodeFromString(
                ApiErrorHolder.serializer(), content
            )

            error("Error occurred calling url: ${response.call.request.url} status-code: ${response.status.value}, message: ${errorHolder.message}")

            // A holder whose errors field is null still gives a Failure, with an empty error list.
            Failure.create(response.status.value, errorHolder.errors ?: emptyList(), errorHolder.message)
        } catch (e: Exception) {
            debug("Error parsing JSON to ApiErrorHolder, attempt to parse as ApiError list")
            // Reached when the body is not an ApiErrorHolder object, for example a top-level JSON
            // array of errors.
            try {
                val errors = jsonParser.decodeFromString(
                    ListSerializer(ApiError.serializer()), content
                )

                // The parsed list is wrapped in a holder so that the same Failure.create call
                // shape can be used. No message is given here, so message keeps the holder's
                // default.
                val errorHolder = ApiErrorHolder(errors = errors)

                error("Error occurred calling url: ${response.call.request.url} status-code: ${response.status.value}")
                Failure.create(response.status.value, errorHolder.errors ?: emptyList(), errorHolder.message)
            } catch (e: Exception) {
                error("Error parsing JSON, just propagating http status code ${response.status.value}")
                debug("Response body: $content")
                // The body is logged only at debug level, and the Failure carries just the status
                // code with no errors.
                Failure.create(response.status.value)
            }
        }
    }

    /**
     * Decodes the body as an ApiSuccessHolder envelope around T, using the given serializer. A
     * body that does not match the envelope or T is not thrown. It is reported to crashlytics and
     * returned as a Failure.
     */
    suspend fun <T> handleSuccess(
        deserializer: KSerializer<T>,
        response: HttpResponse
    ): ApiResponse<T> {
        try {
            return jsonParser.decodeFromHttpResponse(
                ApiSuccessHolder.serializer(deserializer),
                response
            ).toSuccess()
        } catch (e: Exception) {
            crashlytics(6, "CyriTiaApi", e.message ?: "error parsing json", e)
            val errorMessage = "Error parsing Json for ${response.call.request.url}: ${e.message}"
            error(errorMessage)
            // Status 0 marks a parse failure rather than an HTTP error, so callers can tell it
            // apart from real server codes.
            return Failure.create(0, message = errorMessage, throwable = e)
        }
    }

    /**
     * Works like handleSuccess, except that an unparseable body with HTTP 204 is treated as an
     * expected empty response: it is logged at info level and not reported to crashlytics.
     */
    suspend fun <T> handleSuccessWithNoContent(
        deserializer: KSerializer<T>,
        response: HttpResponse
    ): ApiResponse<T> {
        try {
            return jsonParser.decodeFromHttpResponse(
                ApiSuccessHolder.serializer(deserializer),
                response
            ).toSuccess()
        } catch (e: Exception) {
            // A 204 still becomes a Failure, with code 204 and message "No Content", so callers
            // must check for that code if an empty result is valid for them.
            if (response.status.value == 204) {
                info("CyriTiaApi Received 204 No Content for ${response.call.request.url}")
                return Failure.create(204, message = "No Content", throwable = e)
            }
            crashlytics(6, "CyriTiaApi", e.message ?: "error parsing json", e)
            val errorMessage = "Error parsing Json for ${response.call.request.url}: ${e.message}"
            error(errorMessage)
            return Failure.create(0, message = errorMessage, throwable = e)
        }
    }

    /**
     * Runs the request inside a performance trace named after the URL with concrete values masked.
     * Every call is stopped with a status, whether it succeeds or fails.
     */
    suspend fun trace(
        url: String,
        method: HttpMethod,
        replacedValues: List<TraceValue> = listOf(),
        call: suspend () -> HttpResponse
    ): HttpResponse {
        // Concrete values in the url are replaced by their names so traces group per endpoint.
        var tempUrl = url
        replacedValues.forEach {
            // Only the part after "energyapp" is searched, so the base URL is never changed. For
            // example, with value "123" and name "customerId", …/energyapp/l/customers/123/…
            // becomes …/energyapp/l/customers/customerId/….
            val seldavanAppSplit = tempUrl.split("energyapp")
            tempUrl = if (seldavanAppSplit.size == 2) {
                seldavanAppSplit[0] + "energyapp" + seldavanAppSplit[1].replace(
                    it.value,
                    it.name
                )
            } else {
                // If "energyapp" appears zero times or more than once, the split does not give
                // exactly two parts and the whole URL is searched instead. Replacement uses
                // String.replace, so every occurrence of the value is masked.
                tempUrl.replace(it.value, it.name)
            }
        }
        // The trace starts only after all replacements are done, so its name is the masked URL.
        val metric = newHttpTrace(tempUrl, method)
        metric.start()
        val result = try {
            call()
        } catch (e: Exception) {
            // If call() throws, the trace is stopped with status 0, marking a client-side problem,
            // and the exception propagates.
            metric.stop(0)
            throw e
        }
        // A completed call records its real HTTP status, including error statuses such as 500.
        // Only thrown exceptions record 0.
        metric.stop(result.status.value)
        return result
    }

    /**
     * Gets fresh auth data and runs block only when both the access token and the customer id are
     * non-empty. Otherwise it returns a 404 Failure without sending a request.
     */
    suspend fun <T> authenticated(block: suspend (AccessToken, CustomerId) -> ApiResponse<T>): ApiResponse<T> {
        val authData = getAuthData()
        debug("Authenticated")
        return when {
            // The token is checked before the customer id, so when both are empty the error
            // reports the missing token.
            authData.accessToken.value.isEmpty() -> {
                Failure.create(404, listOf(ApiError(null, "No Access token present")))
            }

            authData.customerId.value.isEmpty() -> {
                Failure.create(404, listOf(ApiError(null, "No Customer Id present")))
            }

            else -> {
                // The block receives the same token and id that were just checked, so it needs no
                // checks of its own.
                block(authData.accessToken, authData.customerId)
            }
        }
    }

    /**
     * All overrides from here on, except getInvoiceDownloadInformation, build one call object from
     * their arguments and this instance and pass it to withinTryCatch. The call object decides the
     * endpoint, the HTTP method and how the response is decoded.
     */
    override suspend fun boilerComfortOffer(accountId: String, check: BoilerComfortCheck) =
        withinTryCatch(BoilerComfortCheckCall(this, accountId, check))

    override suspend fun canRegister(request: CanRegisterRequest) =
        withinTryCatch(CanRegisterCall(this, request))

    override suspend fun changePassword(oldPassword: String, newPassword: String) =
        withinTryCatch(ChangePasswordCall(this, oldPassword, newPassword))

    override suspend fun confirmTalmeTecV2(accountId: String, request: TalmeTecRequestV2) =
        withinTryCatch(ConfirmPaymentArrangementV2Call(this, accountId, request))

    override suspend fun declineProductOffer(accountId: String, productType: String) =
        withinTryCatch(DeclineProductOfferCall(this, accountId, productType))

    override suspend fun getAccountName() =
        withinTryCatch(AccountNameCall(this))

    override suspend fun getAddress(zipcode: String, housenumber: Int, suffix: String?) =
        withinTryCatch(AddressCall(this, zipcode, housenumber, suffix))

    override suspend fun getAdvancePayment(accountId: String) =
        withinTryCatch(AdvancePaymentCall(this, accountId))

    override suspend fun getAfco(accountId: String) =
        withinTryCatch(AfcoCall(this, accountId))

    /**
     * The order type comes from another package than the other domain models, so it is written out
     * in full.
     */
    override suspend fun putAfcoOrder(accountId: String, order: com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder) =
        withinTryCatch(PutAfcoOrderCall(this, accountId, order))

    override suspend fun getAdvancePaymentAdvice(accountId: String) =
        withinTryCatch(AdvancePaymentAdviceCall(this, accountId))

    override suspend fun getAdvancePaymentLimits(accountId: String) =
        withinTryCatch(AdvancePaymentLimitsCall(this, accountId))

    override suspend fun getBoilerComfortOffer(accountId: String) =
        withinTryCatch(BoilerComfortOfferCall(this, accountId))

    override suspend fun getBoilerComfortProductDetails(accountId: String) =
        withinTryCatch(BoilerComfortProductDetailsCall(this, accountId))

    override suspend fun getBreakdownAdvices(accountId: String) =
        withinTryCatch(BreakdownAdvicesCall(this, accountId))

    /**
     * Delegates to the private generic overload, fixing the result type to a list of Breakdowns.
     */
    override suspend fun getBreakdowns(request: PeriodRequest, accountId: String) =
        getBreakdowns(request, accountId, ListSerializer(Breakdowns.serializer()))

    override suspend fun getBudgets(request: IntervalRequest, accountId: String) =
        withinTryCatch(BudgetCall(this, request, accountId))

    override suspend fun getDynamicUsage(request: UsageV2Request, accountId: String) =
        withinTryCatch(DynamicUsageCall(this, request, accountId))

    override suspend fun getElmeVel(accountId: String) =
        withinTryCatch(EnergyProfileCall(this, accountId))

    override suspend fun getEnergyRadarForecast() =
        withinTryCatch(EnergyRadarForecastCall(this))

    override suspend fun getEnergyReportData(url: String, accountId: String) =
        withinTryCatch(EnergyReportDataCall(this, url, accountId))

    override suspend fun getDallaVia(accountId: String) =
        withinTryCatch(EnergyReportsCall(this, accountId))

    override suspend fun getVelmeTor(accountId: String) =
        withinTryCatch(FinancialOverviewCall(this, accountId))

    override suspend fun getFinancialPreferences(accountId: String) =
        withinTryCatch(FinancialPreferencesCall(this, accountId))

    override suspend fun getMitaNexStatus(accountId: String) =
        withinTryCatch(HappyPowerStatusCall(this, accountId))

    override suspend fun getMitaNexSummary(accountId: String) =
        withinTryCatch(HappyPowerSummaryCall(this, accountId))

    override suspend fun getHeatPumpOffer(accountId: String) =
        withinTryCatch(HeatPumpOfferCall(this, accountId))

    override suspend fun getHeatPumpSimulation(request: HeatPumpTransitioningRequest, accountId: String) =
        withinTryCatch(HeatPumpSimulationCall(this, request, accountId))

    override suspend fun getHeatPumpSimulationAvailable(accountId: String) =
        withinTryCatch(HeatPumpSimulationAvailableCall(this, accountId))

    /**
     * The call object goes straight into authenticated, so the empty-token and empty-customer-id
     * checks run before it, and the 404 Failure comes back when either is missing.
     */
    @Deprecated("Deprecated")
    override suspend fun getInvoiceDownloadInformation(accountId: String, invoiceId: Long) =
        authenticated(InvoiceDownloadInformationCall(this, accountId, invoiceId))

    override suspend fun getLastWeekTopElectricityDates(accountId: String) =
        withinTryCatch(LastWeekTopElectricityDatesCall(this, accountId))

    /**
     * One overload looks up by readingId and house number. The overload further down takes only
     * accountId.
     */
    @Deprecated("Deprecated")
    override suspend fun getMeterReadingData(readingId: String, housenumber: Int) =
        withinTryCatch(MeterReadingDataByHouseNumberCall(this, readingId, housenumber))

    override suspend fun getMeters(accountId: String) =
        withinTryCatch(MetersCall(this, accountId))

    override suspend fun getMonthSummary(accountId: String) =
        withinTryCatch(MonthSummaryCall(this, accountId))

    @Deprecated("Deprecated")
    override suspend fun getOustandingMeterReadings() =
        withinTryCatch(OutstandingMeterReadingsCall(this))

    override suspend fun getTalmeTecProposalV2(accountId: String, request: TalmeTecRequestV2) =
        withinTryCatch(PaymentArrangementProposalV2Call(this, accountId, request))

    override suspend fun getTalmeTecV2(accountId: String) =
        withinTryCatch(PaymentArrangementV2Call(this, accountId))

    override suspend fun getPreferences(accountId: String) =
        withinTryCatch(PreferencesCall(this, accountId))

    @Deprecated("Deprecated")
    override suspend fun getProductOffers(accountId: String) =
        withinTryCatch(ProductOffersCall(this, accountId))

    @Deprecated("Deprecated")
    override suspend fun getProductStatus(accountId: String) =
        withinTryCatch(ProductStatusCall(this, accountId))

    @Deprecated("Deprecated")
    override suspend fun getProducts(accountId: String) =
        withinTryCatch(ProductsCall(this, accountId))

    override suspend fun getProfile() =
        withinTryCatch(ProfileCall(this))

    override suspend fun getPushMessagePreferences() =
        withinTryCatch(PushMessagePreferencesCall(this))

    override suspend fun getReadings(accountId: String) =
        withinTryCatch(ReadingsCall(this, accountId))

    override suspend fun getRealtimeCyneVia(accountId: String, readingId: String) =
        withinTryCatch(RealtimeYearNoteCall(this, accountId, readingId))

    @Deprecated("Deprecated")
    override suspend fun getSingleBreakdowns(fromDate: String, toDate: String, accountId: String) =
        withinTryCatch(SingleBreakdownsCall(this, accountId, fromDate, toDate))

    override suspend fun getTeldaDorConfiguration(accountId: String) =
        withinTryCatch(SmartHeatingConfigurationCall(this, accountId))

    /**
     * The authKey given by the caller goes to the call object, so this request is not tied to
     * getAuthData.
     */
    override suspend fun getSolarEstimation(solarEstimationQuery: SolarEstimationQuery, authKey: String) =
        withinTryCatch(SolarEstimationCall(this, solarEstimationQuery, authKey))

    override suspend fun getStukjeZonOffer(accountId: String) =
        withinTryCatch(StukjeZonOfferCall(this, accountId))

    override suspend fun getTransitioning(request: PeriodRequest, accountId: String) =
        withinTryCatch(TransitioningCall(this, request, accountId))

    override suspend fun getTalnoRia(accountId: String) =
        withinTryCatch(UsageCapCall(this, accountId))

    override suspend fun getUsageV2(request: UsageV2Request, accountId: String) =
        withinTryCatch(UsageV2Call(this, request, accountId))

    /**
     * A change needs both the current configuration and the new moment. Choosing a moment for the
     * first time takes only the moment.
     */
    override suspend fun mitaNexChangeMoment(
        accountId: String,
        configuration: MitaNexConfiguration,
        moment: MitaNexMomentSelection
    ) = withinTryCatch(HappyPowerChangeMomentCall(this, accountId, configuration, moment))

    override suspend fun mitaNexChooseMoment(accountId: String, moment: MitaNexMomentSelection) =
        withinTryCatch(HappyPowerChooseMomentCall(this, accountId, moment))

    override suspend fun heatPumpLead(accountId: String) =
        withinTryCatch(HeatPumpLeadCall(this, accountId))

    /**
     * The first transaction version takes a bank and an id. The V2 version takes an invoiceId and
     * no bank.
     */
    override suspend fun initiateTransaction(accountId: String, bank: Bank, id: Long, type: PaymentEnum) =
        withinTryCatch(InitiateTransactionCall(this, accountId, bank, id, type))

    override suspend fun initiateV2Transaction(accountId: String, invoiceId: Long, type: PaymentEnum) =
        withinTryCatch(InitiateV2TransactionCall(this, accountId, invoiceId, type))

    override suspend fun isAvailable(usernameOrEmail: String) =
        withinTryCatch(IsAvailableCall(this, usernameOrEmail))

    override suspend fun modifyMeterReadings(accountId: String, meterData: MeterData) =
        withinTryCatch(ModifyMeterReadingsCall(this, accountId, meterData))

    override suspend fun order(orderRequest: OrderRequest, accountId: String) =
        withinTryCatch(OrderCall(this, orderRequest, accountId))

    override suspend fun ordersStatus() =
        withinTryCatch(OrdersStatusCall(this))

    override suspend fun publishAnalytics(event: Event) =
        withinTryCatch(PublishAnalyticsCall(this, event))

    override suspend fun register(request: RegisterRequest) =
        withinTryCatch(RegisterCall(this, request))

    override suspend fun removePushSubscription(token: String) =
        withinTryCatch(RemovePushSubscriptionCall(this, token))

    override suspend fun requestForIntake(accountId: String) =
        withinTryCatch(RequestForIntakeCall(this, accountId))

    override suspend fun resetPassword(usernameOrEmail: String) =
        withinTryCatch(ResetPasswordCall(this, usernameOrEmail))

    @Deprecated("Deprecated")
    override suspend fun resourceExists(url: String) =
        withinTryCatch(ResourceExistsCall(this, url))

    override suspend fun retrieveBanks() =
        withinTryCatch(RetrieveBanksCall(this))

    override suspend fun retrievePaymentStatus(accountId: String, transactionId: String) =
        withinTryCatch(RetrievePaymentStatusCall(this, accountId, transactionId))

    override suspend fun retrieveV2PaymentStatus(accountId: String, transactionId: String) =
        withinTryCatch(RetrieveV2PaymentStatusCall(this, accountId, transactionId))

    @Deprecated("Deprecated")
    override suspend fun saveUsefullAdvice(accountId: String, adviceId: Int, useful: Boolean) =
        withinTryCatch(SaveUsefullAdviceCall(this, accountId, adviceId, useful))

    override suspend fun setAccountName(accountName: UserAccount) =
        withinTryCatch(SetAccountNameCall(this, accountName))

    override suspend fun setElmeVel(accountId: String, elmeVel: ElmeVel) =
        withinTryCatch(SetEnergyProfileCall(this, accountId, elmeVel))

    override suspend fun setFinancialPreferences(accountId: String, paymentInformation: PaymentInformation) =
        withinTryCatch(SetFinancialPreferencesCall(this, accountId, paymentInformation))

    override suspend fun setPreferences(accountId: String, preferences: Preferences) =
        withinTryCatch(SetPreferencesCall(this, accountId, preferences))

    override suspend fun setPushMessagePreferences(pushMessagePreferences: PushMessagePreferences) =
        withinTryCatch(SetPushMessagePreferencesCall(this, pushMessagePreferences))

    override suspend fun setPushSubscription(request: PushNotificationsRequest) =
        withinTryCatch(SetPushSubscriptionCall(this, request))

    /**
     * The amount is a whole-number Int. Its unit is set by SubmitAdvancePaymentCall and the
     * endpoint, not here.
     */
    override suspend fun submitAdvancePayment(accountId: String, amount: Int) =
        withinTryCatch(SubmitAdvancePaymentCall(this, accountId, amount))

    override suspend fun submitAdvancePaymentForOrders(taxIncludedAmount: CurrencyAmount, orderId: String) =
        withinTryCatch(SubmitAdvancePaymentForOrdersCall(this, taxIncludedAmount, orderId))

    override suspend fun submitMeterReadings(meterData: MeterData) =
        withinTryCatch(SubmitMeterReadingsCall(this, meterData))

    override suspend fun unsubscribeMitaNex(accountId: String) =
        withinTryCatch(UnsubscribeHappyPowerCall(this, accountId))

    override suspend fun updateContact(contact: ProfileContact) =
        withinTryCatch(UpdateContactCall(this, contact))

    override suspend fun updateCorrespondenceAddress(accountId: String, address: ProfileAddress) =
        withinTryCatch(UpdateCorrespondenceAddressCall(this, accountId, address))

    override suspend fun updateTeldaDorConfiguration(
        accountId: String,
        request: TeldaDorConfigurationRequest
    ) = withinTryCatch(UpdateSmartHeatingConfigurationCall(this, accountId, request))

    /**
     * Keeping the serializer generic lets one call class decode different result shapes. The
     * public override is the only caller here.
     */
    private suspend fun <T> getBreakdowns(
        request: PeriodRequest,
        accountId: String,
        serializer: KSerializer<T>
    ) = withinTryCatch(BreakdownsCall(this, request, accountId, serializer))

    @Deprecated("Deprecated")
    override suspend fun getMeterReadingData(accountId: String) =
        withinTryCatch(MeterReadingDataCall(this, accountId))

    /**
     * Builds a v2 account URL from aggregation, interval and start, plus end when present. It
     * follows the same pattern as buildPublicUrl, but under customers and accounts.
     */
    internal fun buildUrl(
        request: TeldeLixRequest,
        path: String,
        customerId: CustomerId,
        accountId: String
    ): String {
        val baseUrl = apiConfiguration.baseUrl
        val label = apiConfiguration.label
        val aggregation = request.aggregation
        val interval = request.interval.intervalParameterValue
        val start = request.dateTime
        val base =
            "$baseUrl/energyapp/v2/$label/customers/${customerId.value}/accounts/$accountId/$path?aggregation=$aggregation&interval=$interval&start=$start"
        return request.endDateTime?.let {
            "$base&end=$it"
        } ?: base
    }

    /**
     * Builds the v2 usage URL as an extension on the request, so aggregation, dateTime, budget and
     * the other fields are the receiver's. It suspends because it reads _includeRedelivery.
     */
    suspend fun UsageV2Request.buildUrl(
        path: String,
        customerId: CustomerId,
        accountId: String,
        forceAddRedelivery: Boolean = false
    ): String {
        val baseUrl = apiConfiguration.baseUrl
        val label = apiConfiguration.label
        val intervalValue = interval.intervalParameterValue
        var base =
            "$baseUrl/energyapp/v2/$label/customers/${customerId.value}/accounts/$accountId/$path?aggregation=$aggregation&interval=$intervalValue&start=$dateTime"
        endDateTime?.let {
            base = "$base&end=$it"
        }
        // Starts as false, so a flow that completes without emitting leaves redelivery off.
        var includeRedelivery = false
        // collect returns only when the flow completes, and the value used is the last one it
        // emitted.
        _includeRedelivery.collect { includeRedelivery = it }
        // Both must be true. For example, forceAddRedelivery=true with a flow whose last value is
        // false adds nothing, and forceAddRedelivery=false never adds the parameter.
        if (forceAddRedelivery && includeRedelivery) base += "&includeRedelivery=true"
        // These four parameters are always appended, even when the values are false, so the server
        // always receives them.
        return "$base&addBudget=$budget&addWeather=$weather&extrapolate=$extrapolated&includeHistoric=$includeHistoric"
    }

    /**
     * Builds an interval-based URL. Here each date part is added at one level finer than the
     * interval itself: a MONTH bound adds year, DAY adds month and HOUR adds day.
     */
    internal fun buildUrl(
        request: IntervalRequest,
        path: String,
        customerId: CustomerId,
        accountId: String
    ): String {
        val baseUrl = apiConfiguration.baseUrl
        val label = apiConfiguration.label
        val interval = request.interval.intervalParameterValue
        var base =
            "$baseUrl/energyapp/$label/customers/${customerId.value}/accounts/$accountId/$path?interval=$interval"
        // Intervals whose order is at most YEAR's, or at most MONTH's, get the same year
        // parameter.
        if (request.interval.order <= Interval.YEAR.order) {
            base += "&year=${request.year}"
        } else if (request.interval.order <= Interval.MONTH.order) {
            base += "&year=${request.year}"
        }
        // A WEEK interval returns with year and week only when week is non-zero. With week 0 it
        // falls through to the month and day checks.
        if (request.interval.order == Interval.WEEK.order && request.week != 0) {
            return base + "&week=${request.week}"
        }
        // Assuming HOUR ≤ DAY ≤ MONTH ≤ YEAR in order, an HOUR interval ends with
        // &year=…&month=…&day=…, a DAY interval with &year=…&month=…, and a MONTH interval with
        // &year=… only.
        if (request.interval.order <= Interval.DAY.order) base += "&month=${request.month}"
        if (request.interval.order <= Interval.HOUR.order) base += "&day=${request.day}"
        return base
    }
}
