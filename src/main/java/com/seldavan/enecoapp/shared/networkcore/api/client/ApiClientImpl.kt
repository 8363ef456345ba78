/*
 * Sends each API request either to a mock data provider or over HTTP, depending on the current
 * environment. The kind of URL decides the path: customer-account and customer URLs go through the
 * credential check and token refresh, public URLs get API-key headers, and external URLs are sent
 * as they are. All HTTP responses meet in handleResponse. A success is passed to the request's own
 * transform or decoded from an ApiSuccessHolder envelope, and a non-2xx body is parsed in two
 * error formats before the code falls back to the status alone. The client is created once on
 * first use, and the mock configuration is read again on every access.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

import android.util.Log
import com.seldavan.enecoapp.shared.core.logging.LogLevel
import com.seldavan.enecoapp.shared.core.logging.LogProvider
import com.seldavan.enecoapp.shared.core.runtime.DateProvider
import com.seldavan.enecoapp.shared.networkcore.api.authentication.AuthenticationProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl.Customer
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl.CustomerAccount
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl.External
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl.Public
import com.seldavan.enecoapp.shared.networkcore.api.configuration.ApiConfiguration
import com.seldavan.enecoapp.shared.networkcore.api.configuration.ApiConfigurationProvider
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.api.configuration.getApplicationState
import com.seldavan.enecoapp.shared.networkcore.api.configuration.getUserAgentHeader
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.TokenHandler
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.api.util.withinTryCatch
import com.seldavan.enecoapp.shared.networkcore.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockConfigProvider
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import com.seldavan.enecoapp.shared.networkcore.provider.AppLanguageProvider
import com.seldavan.enecoapp.shared.networkcore.runtime.appversion.AppVersionProvider
import com.seldavan.enecoapp.shared.networkcore.runtime.environment.EnvironmentProvider
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import java.nio.charset.Charset
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import org.koin.core.annotation.Single

/**
 * Every request passes through perform. All other members are helpers for it, except headers,
 * which is public.
 */
@Single
class ApiClientImpl(
    private val trackedHttpClientProvider: TrackedHttpClientProvider,
    private val apiConfigurationProvider: ApiConfigurationProvider,
    private val appVersionProvider: AppVersionProvider,
    private val authenticationProvider: AuthenticationProvider,
    private val environmentProvider: EnvironmentProvider,
    private val httpTraceProvider: HttpTraceProvider,
    private val logProvider: LogProvider,
    private val mockConfigProvider: MockConfigProvider,
    private val tokenHandler: TokenHandler,
    private val dateProvider: DateProvider,
    private val appLanguageProvider: AppLanguageProvider,
) : ApiClient {

    /**
     * Created on the first request, not at construction. The same TrackedHttpClient is reused for
     * every later call.
     */
    private val client: TrackedHttpClient by lazy { trackedHttpClientProvider.provide() }

    /**
     * The getter asks the provider each time it is read, so mock data always sees the config as
     * last changed through mockConfigProvider::update.
     */
    private val mockConfig: MockConfig
        get() = mockConfigProvider.provide()

    // Keeps only the digits of the key, in reverse order
    private fun createApiPin(key: String): String {
        // For example, a key "ab12cd34" yields "4321". Letters and separators are dropped before
        // the reversal, so their positions have no effect on the pin.
        return key.replace("\\D".toRegex(), "").reversed()
    }

    /**
     * The block runs only after three gates pass: the token is present, the customer id is
     * present, and the refresh succeeds. If any gate fails, a Failure is returned and no network
     * call for the request is made.
     */
    private suspend fun <T> authenticated(block: suspend (AccessToken, CustomerId) -> ApiResponse<T>): ApiResponse<T> {
        val authData = authenticationProvider.provideAuthenticationData()
        logProvider.logMessage(LogLevel.DEBUG, "Authenticated: $authData")
        val accessToken = authData?.accessToken

        // A missing token is reported before a missing customer id. Both failures are built
        // locally with status 404, without contacting the server.
        return if (authData == null || accessToken == null ||
            accessToken.value.isEmpty()
        ) {
            Failure.create(status = 404, errors = listOf(ApiError(null, "No Access token present")))
        } else if (authData.customerId.value.isEmpty()) {
            Failure.create(status = 404, errors = listOf(ApiError(null, "No Customer Id present")))
        } else {
            // The token refresh runs after the presence checks, so a refresh is never attempted
            // without stored credentials. After a successful refresh the stored token is read
            // again, so block receives the current access token.
            val tokenResponse = tokenHandler.refreshTokenIfNeeded(dateProvider.now())

            // The token is re-read after a successful refresh. If that second read yields null,
            // the token from the first read is used. The customer id always comes from the first
            // read.
            when (tokenResponse) {
                is Success -> block(
                    authenticationProvider.provideAuthenticationData()?.accessToken ?: accessToken,
                    authData.customerId
                )
                is Failure -> tokenHandler.failureHandler(tokenResponse)
            }
        }
    }

    /**
     * The body is read once as UTF-8 text. That same string is reused by both parse attempts and
     * by the final debug log.
     */
    private suspend fun <T> handleFailure(response: HttpResponse): ApiResponse<T> {
        val responseBody = response.bodyAsText(Charset.forName("UTF-8"))
        val url = response.call.request.url

        // 1. First attempt: Try to parse as ApiErrorHolder
        return try {
            // An object-shaped error body lands here. A null errors field becomes an empty list
            // through orEmpty, and the holder's message is passed on as the Failure message.
            val apiErrorHolder = jsonParser.decodeFromString(ApiErrorHolder.serializer(), responseBody)

            logProvider.logMessage(
                LogLevel.ERROR,
                "Error occurred calling url: $url " +
                    "status-code: ${response.status.value}, message: ${apiErrorHolder.message}",
            )

            Failure.create(
                status = response.status.value,
                errors = apiErrorHolder.errors.orEmpty(),
                message = apiErrorHolder.message
            )
        } catch (e: Exception) {
            logProvider.logMessage(
                LogLevel.DEBUG,
                "Error parsing JSON to ApiErrorHolder, attempt to parse as ApiError list",
            )

            // 2. Second attempt: Try to parse as List<ApiError>
            try {
                // A body that is a bare JSON array of error objects lands here. Only errors is set
                // on the holder, so its message is whatever ApiErrorHolder gives by default.
                val apiErrorList = jsonParser.decodeFromString(ListSerializer(ApiError.serializer()), responseBody)
                val apiErrorHolder = ApiErrorHolder(errors = apiErrorList)

                logProvider.logMessage(
                    LogLevel.ERROR,
                    "Error occurred calling url: $url " +
                        "status-code: ${response.status.value}",
                )

                Failure.create(
                    status = response.status.value,
                    errors = apiErrorHolder.errors.orEmpty(),
                    message = apiErrorHolder.message
                )
            } catch (inner: Exception) {
                // 3. Third attempt: Couldn't parse as either format, just use the HTTP status code
                logProvider.logMessage(
                    LogLevel.ERROR,
                    "Error parsing JSON, just propagating http status code ${response.status.value}",
                )
                logProvider.logMessage(LogLevel.DEBUG, "Response body: $responseBody")


                // The Failure carries only the HTTP status. The raw body goes to the debug log and
                // nowhere else.
                Failure.create(status = response.status.value)
            }
        }
    }

    /**
     * On 2xx, a request-supplied transform takes precedence over everything, even when clazz is
     * NoData. Without a transform, NoData skips decoding entirely. Any non-2xx status goes to
     * handleFailure whatever the request configures. The casts are unchecked, so the transform and
     * serializer must really produce T.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> handleResponse(
        response: HttpResponse,
        clazz: KClass<*>,
        request: ApiRequest<T>,
    ): ApiResponse<T> {
        return if (response.status.isSuccess()) {
            val transform = request.transformSuccessResponse
            if (transform != null) {
                transform(response) as ApiResponse<T>
            } else if (clazz != NoData::class) {
                // The serializer comes from the request itself, not from clazz. clazz is only
                // compared against NoData.
                handleSuccess(request.serializer() as KSerializer<T>, response)
            } else {
                Success(NoData()) as ApiResponse<T>
            }
        } else {
            handleFailure(response)
        }
    }

    /**
     * Decodes the body as ApiSuccessHolder wrapping T and converts it with toSuccess. Any
     * exception during decoding is logged and turned into a Failure rather than thrown.
     */
    private suspend fun <T> handleSuccess(
        serializer: KSerializer<T>,
        response: HttpResponse
    ): ApiResponse<T> {
        return try {
            val apiSuccessHolderSerializer = ApiSuccessHolder.serializer(serializer)
            jsonParser.decodeFromHttpResponse(apiSuccessHolderSerializer, response).toSuccess()
        } catch (exception: Exception) {
            val url = response.call.request.url
            val statusCode = response.status.value
            // The body read has its own guard, so a failure here only changes the logged text. The
            // original parse exception is still the one reported.
            val responseBody = try {
                response.bodyAsText()
            } catch (e: Throwable) {
                "Error reading response body: ${e.message}"
            }

            val errorLog = """
        Error parsing JSON:
        - URL: $url
        - Status Code: $statusCode
        - Response Body: $responseBody
        """.trimIndent()

            // The parse error goes both to crashlytics, with the exception attached, and to the
            // regular log.
            logProvider.crashlytics(
                priority = Log.ERROR,
                tag = "ApiClientImpl",
                message = errorLog,
                t = exception,
            )

            val errorMessage = "Error parsing Json for $url: ${exception.message}"
            logProvider.logMessage(
                level = LogLevel.ERROR,
                message = errorMessage,
            )

            // The status kept here is the successful one, for example 200. Callers can therefore
            // receive a Failure with a 2xx code when only parsing failed.
            Failure.create(
                status = statusCode,
                message = errorMessage,
                throwable = exception,
            )
        }
    }

    /**
     * Builds the header map for authenticated calls. It always holds apiKey, Accept-Language,
     * User-Agent and Application-State. Authorization appears only when a token is passed, and
     * apipin only outside PROD. For example, PROD with a token gives five entries, and a non-PROD
     * environment with a token gives six.
     */
    @Suppress("CyclomaticComplexMethod")
    fun headers(
        accessToken: AccessToken? = null,
        environment: Environment,
        apiConfiguration: ApiConfiguration,
        appVersion: String
    ): Map<String, String> = mutableMapOf<String, String>().apply {
        put(
            "apiKey",
            apiConfiguration.apiKeyPrivate
        )

        // The token value is put in as is. No scheme prefix is added here.
        accessToken?.also { put("Authorization", it.value) }

        if (environment != Environment.PROD) {
            put("apipin", createApiPin(apiConfiguration.apiKeyPrivate))
        }

        put("Accept-Language", appLanguageProvider.currentLanguage.acceptLanguageHeader)
        put("User-Agent", getUserAgentHeader(appVersion))
        put("Application-State", getApplicationState().code)
    }

    /**
     * Shared by both customer paths. Once authentication succeeds, the request supplies method and
     * body, the URL is built from the customer id, and the call is traced with traceValues. Every
     * response then goes to handleResponse. Environment, configuration and app version are read
     * again for every call's headers. An unsupported method throws IllegalArgumentException inside
     * the withinTryCatch block.
     */
    private suspend fun <T> performAuthenticated(
        clazz: KClass<*>,
        request: ApiRequest<T>,
        traceValues: List<TraceValue> = listOf(),
        buildUrl: (customerId: String) -> String,
    ) = withinTryCatch {
        authenticated { accessToken, customerId ->
            request { method, body ->
                val url = buildUrl(customerId.value)
                // GET and DELETE send no body. POST, PUT and PATCH forward it. Each branch passes
                // the token both as the token argument and inside the Authorization header.
                when (method) {
                    HttpMethod.Get -> trace(
                        url = url,
                        method = method,
                        replacedValues = traceValues
                    ) {
                        client.executeHttpGet(
                            method = method,
                            url = url,
                            token = accessToken.value,
                            headers = headers(
                                accessToken,
                                environmentProvider.provideEnvironment(),
                                apiConfigurationProvider.provideApiConfiguration(),
                                appVersionProvider.provideAppVersion()
                            )
                        )
                    }

                    HttpMethod.Post -> trace(
                        url = url,
                        method = method,
                        replacedValues = traceValues
                    ) {
                        client.executeHttpPost(
                            method = method,
                            url = url,
                            token = accessToken.value,
                            headers = headers(
                                accessToken,
                                environmentProvider.provideEnvironment(),
                                apiConfigurationProvider.provideApiConfiguration(),
                                appVersionProvider.provideAppVersion()
                            ),
                            body = body
                        )
                    }

                    HttpMethod.Put -> trace(
                        url = url,
                        method = method,
                        replacedValues = traceValues
                    ) {
                        client.executeHttpPut(
                            method = method,
                            url = url,
                            token = accessToken.value,
                            headers = headers(
                                accessToken,
                                environmentProvider.provideEnvironment(),
                                apiConfigurationProvider.provideApiConfiguration(),
                                appVersionProvider.provideAppVersion()
                            ),
                            body = body
                        )
                    }

                    // Any body the request supplies is ignored for DELETE.
                    HttpMethod.Delete -> trace(
                        url = url,
                        method = method,
                        replacedValues = traceValues
                    ) {
                        client.executeHttpDelete(
                            method = method,
                            url = url,
                            token = accessToken.value,
                            headers = headers(
                                accessToken,
                                environmentProvider.provideEnvironment(),
                                apiConfigurationProvider.provideApiConfiguration(),
                                appVersionProvider.provideAppVersion()
                            )
                        )
                    }

                    HttpMethod.Patch -> trace(
                        url = url,
                        method = method,
                        replacedValues = traceValues
                    ) {
                        client.executeHttpPatch(
                            method = method,
                            url = url,
                            token = accessToken.value,
                            headers = headers(
                                accessToken,
                                environmentProvider.provideEnvironment(),
                                apiConfigurationProvider.provideApiConfiguration(),
                                appVersionProvider.provideAppVersion()
                            ),
                            body = body
                        )
                    }

                    else -> throw IllegalArgumentException("Unsupported HTTP method: ${method.value}")
                }.let { response -> handleResponse(response, clazz, request) }
            }
        }
    }

    /**
     * The account id is read before authentication. If it is missing, the call returns without
     * touching the token. The id is also registered as a TraceValue.Account, so PROD traces
     * replace it in the URL. The configuration is read once and captured by the URL builder.
     */
    private suspend fun <T> performCustomerAccountAuthenticated(
        clazz: KClass<*>,
        request: ApiRequest<T>,
        apiUrl: CustomerAccount,
    ): ApiResponse<T> {
        val apiConfiguration = apiConfigurationProvider.provideApiConfiguration()

        // Only NullPointerException is turned into a Failure. This read sits outside
        // withinTryCatch, so any other exception leaves this function.
        val accountId = try {
            authenticationProvider.provideAccountId()
        } catch (e: NullPointerException) {
            return Failure.create(status = 404, errors = listOf(ApiError(null, "No Account Id present")))
        }

        return performAuthenticated(
            clazz,
            request,
            traceValues = listOf(TraceValue.Account(accountId)),
            { customerId ->
                apiUrl.getUrl(
                    baseUrl = apiConfiguration.baseUrl,
                    label = apiConfiguration.label,
                    customerId = customerId,
                    accountId = accountId
                )
            }
        )
    }

    /**
     * No trace values are given, so in PROD the traced URL keeps the customer id unchanged.
     */
    private suspend fun <T> performCustomerAuthenticated(
        clazz: KClass<*>,
        request: ApiRequest<T>,
        apiUrl: Customer,
    ): ApiResponse<T> {
        val apiConfiguration = apiConfigurationProvider.provideApiConfiguration()

        return performAuthenticated(clazz, request, buildUrl = { customerId ->
            apiUrl.getUrl(
                baseUrl = apiConfiguration.baseUrl,
                label = apiConfiguration.label,
                customerId = customerId
            )
        })
    }

    /**
     * Sends the call to the request's own absolute URL with no token and no headers argument. Only
     * GET is wrapped in a trace. The other methods call the client directly.
     */
    private suspend fun <T> performExternal(
        clazz: KClass<*>,
        request: ApiRequest<T>,
        apiUrl: External,
    ): ApiResponse<T> {
        return withinTryCatch {
            request(apiUrl.url) { method: HttpMethod, body ->
                when (method) {
                    HttpMethod.Get -> trace(
                        url = apiUrl.url,
                        method = method
                    ) { client.executeHttpGet(method = method, url = apiUrl.url) }

                    HttpMethod.Post -> client.executeHttpPost(method = method, url = apiUrl.url, body = body)

                    HttpMethod.Put -> client.executeHttpPut(
                        method = method,
                        url = apiUrl.url,
                        body = body
                    )

                    HttpMethod.Delete -> client.executeHttpDelete(method = method, url = apiUrl.url)

                    HttpMethod.Patch -> client.executeHttpPatch(
                        method = method,
                        url = apiUrl.url,
                        body = body
                    )

                    else -> throw IllegalArgumentException("Unsupported HTTP method: ${method.value}")
                }.let { response -> handleResponse(response, clazz, request) }
            }
        }
    }

    /**
     * Needs no authentication and is never traced. The URL is built from the configured baseUrl
     * and label. Headers are attached through the assemble callback, which applies publicHeaders
     * to the request builder.
     */
    private suspend fun <T> performPublic(
        clazz: KClass<*>,
        request: ApiRequest<T>,
        apiUrl: Public,
    ) = withinTryCatch {
        // The configuration is read again for each getUrl call and for the headers. If it changed
        // in between, the invoked URL and the sent URL could come from different reads.
        request.invoke(apiUrl.getUrl(baseUrl = apiConfigurationProvider.provideApiConfiguration().baseUrl, label = apiConfigurationProvider.provideApiConfiguration().label)) { method, body ->
            when (method) {
                HttpMethod.Get -> client.executeHttpGet(method, apiUrl.getUrl(baseUrl = apiConfigurationProvider.provideApiConfiguration().baseUrl, label = apiConfigurationProvider.provideApiConfiguration().label), assemble = {
                    publicHeaders(
                        apiConfigurationProvider.provideApiConfiguration(),
                        appVersionProvider.provideAppVersion()
                    )
                })

                HttpMethod.Post -> client.executeHttpPost(
                    method,
                    apiUrl.getUrl(baseUrl = apiConfigurationProvider.provideApiConfiguration().baseUrl, label = apiConfigurationProvider.provideApiConfiguration().label),
                    body,
                    assemble = {
                        publicHeaders(
                            apiConfigurationProvider.provideApiConfiguration(),
                            appVersionProvider.provideAppVersion()
                        )
                    }
                )

                HttpMethod.Put -> client.executeHttpPut(
                    method,
                    apiUrl.getUrl(baseUrl = apiConfigurationProvider.provideApiConfiguration().baseUrl, label = apiConfigurationProvider.provideApiConfiguration().label),
                    body,
                    assemble = {
                        publicHeaders(
                            apiConfigurationProvider.provideApiConfiguration(),
                            appVersionProvider.provideAppVersion()
                        )
                    }
                )

                HttpMethod.Delete -> client.executeHttpDelete(method, apiUrl.getUrl(baseUrl = apiConfigurationProvider.provideApiConfiguration().baseUrl, label = apiConfigurationProvider.provideApiConfiguration().label), assemble = {
                    publicHeaders(
                        apiConfigurationProvider.provideApiConfiguration(),
                        appVersionProvider.provideAppVersion()
                    )
                })

                HttpMethod.Patch -> client.executeHttpPatch(
                    method,
                    apiUrl.getUrl(baseUrl = apiConfigurationProvider.provideApiConfiguration().baseUrl, label = apiConfigurationProvider.provideApiConfiguration().label),
                    body,
                    assemble = {
                        publicHeaders(
                            apiConfigurationProvider.provideApiConfiguration(),
                            appVersionProvider.provideAppVersion()
                        )
                    }
                )

                else -> throw IllegalArgumentException("Unsupported HTTP method: ${method.value}")
            }.let { response -> handleResponse(response, clazz, request) }
        }
    }

    /**
     * Uses the public key rather than the private one. Unlike headers, it sets neither
     * Authorization nor Application-State.
     */
    private fun HttpRequestBuilder.publicHeaders(
        apiConfiguration: ApiConfiguration,
        appVersion: String,
    ) {
        headers {
            header(
                "apiKey",
                apiConfiguration.apiKeyPublic
            )
            // Here apipin is sent in every environment, PROD included, unlike in headers.
            header("apipin", createApiPin(apiConfiguration.apiKeyPublic))
            header("User-Agent", getUserAgentHeader(appVersion))
            header("Accept-Language", appLanguageProvider.currentLanguage.acceptLanguageHeader)
        }
    }

    /**
     * Traces only in PROD. Each TraceValue's value in the URL is replaced by its name before the
     * trace is created, so the traced URL carries the name in place of the raw id. Outside PROD,
     * the call runs without any trace.
     */
    private suspend fun trace(
        url: String,
        method: HttpMethod,
        replacedValues: List<TraceValue> = emptyList(),
        call: suspend () -> HttpResponse,
    ): HttpResponse {
        return if (environmentProvider.provideEnvironment() == Environment.PROD) {
            var trackedUrl = url

            for (replacedValue in replacedValues) {
                // If "enecoapp" occurs exactly once, the replacement touches only the text after
                // it. Otherwise the whole URL is replaced. For example, in "x456/enecoapp/a/456"
                // with value 456, only the last 456 changes.
                val urlPaths = trackedUrl.split("enecoapp")
                if (urlPaths.size == 2) {
                    val dividedUrl = urlPaths[1]
                    val trackedDividedUrl =
                        dividedUrl.replace(replacedValue.value, replacedValue.name)
                    // The prefix and the literal are put back untouched, so host parts that happen
                    // to contain the value keep it.
                    trackedUrl = urlPaths[0] + "enecoapp" + trackedDividedUrl
                } else {
                    trackedUrl = trackedUrl.replace(replacedValue.value, replacedValue.name)
                }
            }

            // The trace is started just before the call. It is stopped with the real status code,
            // so error responses such as 500 are recorded too.
            httpTraceProvider.provideTrace(url = trackedUrl, method = method).let {
                it.start()
                // If call() throws, the trace is stopped with status 0 and the exception propagates.
                val response = try {
                    call()
                } catch (e: Exception) {
                    it.stop(responseCode = 0)
                    throw e
                }
                it.stop(responseCode = response.status.value)
                response
            }
        } else {
            call()
        }
    }

    /**
     * Entry point. In MOCK, the mock provider receives the current config and an update callback,
     * and no network call is made. In every other environment, the request is dispatched on its
     * URL kind. The when has no else branch, so it compiles only while these four kinds cover
     * every ApiUrl.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : Any> perform(
        clazz: KClass<*>,
        request: ApiRequest<T>,
        mockDataProvider: MockDataProvider<T>,
    ): ApiResponse<T> = if (environmentProvider.provideEnvironment() == Environment.MOCK) {
        mockDataProvider.provide(
            mockConfig = mockConfig,
            updateConfig = mockConfigProvider::update
        ) as ApiResponse<T>
    } else {
        // The smart-cast url is passed on, so each path receives its specific ApiUrl subtype.
        when (val url = request.url) {
            is CustomerAccount -> performCustomerAccountAuthenticated(clazz, request, url)
            is Customer -> performCustomerAuthenticated(clazz, request, url)
            is Public -> performPublic(clazz, request, url)
            is External -> performExternal(clazz, request, url)
        }
    }
}
