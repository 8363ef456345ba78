/*
 * Keeps one environment's OAuth2 login state and runs the sign-in, token refresh and logout calls
 * that change it. The login flow goes from login to getAccessToken to fetchUserAndCustomer, with
 * each step returning early on a Failure. Each step writes its result through setAuthData into one
 * observable status field. Every change to that field is sent to the external and app-model
 * listeners as an update, a removal or a no-data event. Readers go through getAuthData, which
 * waits for a while if nothing has been loaded yet.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.oauth2

import kotlin.properties.Delegates
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.delay
import kotlinx.datetime.toKotlinInstant
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.MultiLabelEnvironment
import com.seldavan.enecoapp.shared.common.api.cyritia.withinTryCatch
import com.seldavan.enecoapp.shared.common.api.cyritia.Environment
import com.seldavan.enecoapp.shared.common.api.cyritia.domain.CUSTOMER_INVALID
import com.seldavan.enecoapp.shared.common.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.common.logging.debug
import com.seldavan.enecoapp.shared.common.logging.error
import com.seldavan.enecoapp.shared.common.logging.warn
import com.seldavan.enecoapp.shared.common.model.ProfileModel
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiError
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.common.model.customer.NoValidAccountException
import com.seldavan.enecoapp.shared.common.util.sendEvent

/**
 * Login state for one Environment, whose name keys every listener call; the encoder is used for
 * usernames and for the PKCE hash.
 */
@OptIn(ExperimentalTime::class)
open class OAuth2(
    private val environment: Environment,
    internal var appModelListener: OAuth2StoreListener? = null,
    var encoder: Encoder,
    val profileModel: ProfileModel? = null,
) {

    /**
     * Assigning a listener at once asks it to retrieve stored JSON for this environment. A stored
     * value is decoded into OAuth2Data; a null value still calls setAuthData(null), which moves
     * the status to Initialized so that callers waiting in getAuthDataWithDelay stop retrying.
     * Assigning null retrieves nothing.
     */
    var externalListener: OAuth2StoreListener? = null
        set(value) {
            field = value
            externalListener?.retrieve(environment.name) {
                it?.let { encodedData ->
                    setAuthData(jsonParser.decodeFromString(OAuth2Data.serializer(), encodedData))
                } ?: run {
                    setAuthData(null)
                }

            }
        }

    /**
     * Built once from the app configuration; every network call below goes through this client.
     */
    var oauth2API: OAuth2ClientAPI = createOAuthApi(environment)
        private set

    fun getAppModelListener(): OAuth2StoreListener? = appModelListener

    /**
     * Swaps the client for all later calls; state already stored stays as it is.
     */
    fun setOauth2ApiForTesting(api: OAuth2ClientAPI) {
        oauth2API = api
    }

    private fun createOAuthApi(environment: Environment): OAuth2ClientAPI {
        // The environment must map to a MultiLabelEnvironment with a loginConfig. Any other type
        // fails the cast, and a missing entry or config throws on the !!.
        val loginConfig = (appConfiguration.environments[environment] as MultiLabelEnvironment?)?.loginConfig!!
        return OAuth2ClientAPI(
            OAuth2Configuration(
                environmentName = environment.name,
                baseUrl = loginConfig.baseUrl,
                clientId = loginConfig.clientId,
                scopes = loginConfig.scopes,
                callbackUrl = loginConfig.redirectUrl,
                issuer = loginConfig.issuer
            )
        )
    }

    /**
     * Only NotInitialized and Initialized(null) both give a null data value here. Moving from
     * NotInitialized to Initialized(null) sends noData. Moving from some data to null sends remove
     * with the old data. Any change to a non-null value sends update. Setting a value equal to the
     * current one sends nothing.
     */
    @OptIn(ExperimentalTime::class)
    private var data: OAuth2DataStatus by Delegates.observable(OAuth2DataStatus.NotInitialized) { _, oldValue, newValue ->
        val new = (newValue as? OAuth2DataStatus.Initialized)?.data
        val old = (oldValue as? OAuth2DataStatus.Initialized)?.data
        if (new == null && old != null) {
            notifyDataRemoved(old)
        } else if (new != old && new != null) {

            // Compared against the previous tokens, so when there was no data before, a non-null
            // refresh token counts as new.
            val hasNewRefreshToken = new.tokens.refreshToken != old?.tokens?.refreshToken
            notifyDataUpdate(new, hasNewRefreshToken)
        } else if (new == null && old == null) {
            notifyNoData()
        }
    }

    private fun notifyNoData() {
        externalListener?.noData(environment.name)
        appModelListener?.noData(environment.name)
    }

    /**
     * Same retrieve-and-decode path as the externalListener setter, but driven by the given
     * environment's name.
     */
    private fun notifyDataRetrieve(environment: Environment) {

        externalListener?.retrieve(environment.name) {
            it?.let {
                setAuthData(jsonParser.decodeFromString(OAuth2Data.serializer(), it))
            } ?: run {
                setAuthData(null)
            }

        }
    }

    private fun notifyDataRemoved(oldData: OAuth2Data) {
        externalListener?.remove(oldData, environment.name)
        appModelListener?.remove(oldData, environment.name)
    }

    private fun notifyDataUpdate(new: OAuth2Data, hasNewRefreshToken: Boolean) {
        // Encoded once and passed to both listeners, so each gets the same JSON string.
        val encoded = jsonParser.encodeToString(OAuth2Data.serializer(), new)

        externalListener?.update(new, encoded, environment.name, hasNewRefreshToken)
        appModelListener?.update(new, encoded, environment.name, hasNewRefreshToken)
    }

    fun currentCustomerId(): String? {
        return (data as? OAuth2DataStatus.Initialized)?.data?.user?.customerId
    }

    suspend fun isAccessTokenExpired(): Boolean {
        // Missing auth data counts as expired. getAuthData may wait up to 2500 ms before it gives
        // null.
        return getAuthData()?.tokens?.isAccessTokenExpired(java.time.Instant.now().toKotlinInstant()) ?: true
    }


    fun isLoggedIn(): Boolean {
        return (data as? OAuth2DataStatus.Initialized)?.data != null
    }

    fun isNotLoggedIn(): Boolean = !isLoggedIn()

    // refreshes the access token if it is expired, to check whether the refresh token is still valid
    suspend fun isUserLoggedIn(): Boolean {
        // With an expired token this makes a network refresh, and a successful refresh also stores
        // the new tokens.
        return if (!isAccessTokenExpired()) true else refreshAccessToken() is Success
    }


    fun removeListeners() {
        // Goes through the externalListener setter, which retrieves nothing when the value is
        // null.
        appModelListener = null
        externalListener = null
    }

    fun setAuthData(data: OAuth2Data?) {
        // Always wraps the value in Initialized, even for null, so one call ends the waiting in
        // getAuthDataWithDelay.
        this.data = OAuth2DataStatus.Initialized(data)
        debug("Data set: ${this.data}")
    }

    open suspend fun fetchUserAndCustomer(): ApiResponse<AccessTokenAndCustomerId> {
        debug("Login step 4 -> fetching user-info")
        val userResponse = fetchUser()
        if (userResponse is Failure) {
            // Only status and message are copied into the new Failure.
            return Failure.create(status = userResponse.status, message = userResponse.message)
        }
        debug("Login step 4 -> Received user-info 🎉")

        // fetched from getAuthData that fetchUser has updated local data to
        val accessTokenAndCustomerId = getAuthData()?.createAccessTokenAndCustomerId() ?: return Failure.create(
                status = 404,
                message = "No accessToken or customerId available"
            )

        debug("Login step 5 -> Fetch customer")
        try {
            // With no profileModel the result is null, which is not a Failure, so the flow carries
            // on to Success.
            val customerFetchResponse = profileModel?.fetchProfile(false)
            if (customerFetchResponse is Failure) {
                return Failure.create(
                    status = customerFetchResponse.status,
                    message = customerFetchResponse.message,
                    throwable = customerFetchResponse.throwable
                )
            }
        } catch (e: NoValidAccountException) {
            // Turned into a 404 carrying the CUSTOMER_INVALID error, so callers can tell this case
            // apart from other failures.
            error("Customer has no valid account, returning 404")
            return Failure.create(
                    status = 404,
                    data = listOf(
                        ApiError(
                            customError = CUSTOMER_INVALID
                        )
                    )
            )
        }

        debug("Login step 5 -> Fetched customer 🎉")

        return Success(accessTokenAndCustomerId)
    }

    open suspend fun getAccessToken(code: String, codeVerifier: String): ApiResponse<AccessTokenAndCustomerId> {
        debug("Login step 3 -> makeCodeExchangeRequest")
        val accessTokenRequest = oauth2API.makeCodeExchangeRequest(code, codeVerifier)

        when (accessTokenRequest) {
            is Success -> {
                // Stores the tokens with no user yet; the user is filled in by fetchUser during
                // the next step.
                setAuthData(OAuth2Data(user = null, tokens = accessTokenRequest.data))
                sendEvent("login_success")
            }
            is Failure -> return Failure.create(status = accessTokenRequest.status, message = accessTokenRequest.message)
        }

        debug("Login step 3 -> Received access, refresh and id tokens 🎉")

        return fetchUserAndCustomer()
    }

    /**
     * Retries 1 to 4 wait 250, 500, 750 and 1000 ms, 2500 ms in all. On the fifth call it logs and
     * gives null. As soon as any setAuthData call happens, it returns that value at once, null
     * included.
     */
    private tailrec suspend fun getAuthDataWithDelay(retryCount: Int = 1): OAuth2Data? {
        return when (val authDataStatus = data) {
            is OAuth2DataStatus.Initialized -> authDataStatus.data
            OAuth2DataStatus.NotInitialized -> {
                if (retryCount < 5) {
                    val waitTime = 250L * retryCount
                    debug("OAuth2Data was requested not yet Initialized, retrying in $waitTime ms")
                    delay(waitTime)
                    getAuthDataWithDelay(retryCount + 1)
                } else {
                    error("OAuth2Data was requested but was not Initialized and delay expired after $retryCount# of retries, bailing...")
                    null
                }
            }
        }
    }

    open suspend fun login(username: String, password: String): ApiResponse<AccessTokenAndCustomerId> {
        debug("Login step 1 -> makePrimaryAuthenticationRequest")
        // The username is encoded before it is sent; fetchUser decodes the name the server
        // returns.
        val encodedUsername = UsernameEncoderDecoder.encodeUsername(username, encoder)
        val sessionTokenResponse = oauth2API.makePrimaryAuthenticationRequest(encodedUsername, password)
        var sessionToken = ""
        when (sessionTokenResponse) {
            is Success -> sessionToken = sessionTokenResponse.data
            is Failure -> return Failure.create(status = sessionTokenResponse.status, message = sessionTokenResponse.message)
        }

        debug("Login step 1 -> Received session token 🎉")

        debug("Login step 2 -> makeAuthorizationCodeRequest")
        // The verifier made here must reach the code exchange in getAccessToken so the server can
        // check it against the hashed challenge.
        val pkce = PKCE(encoder::pkceSHA256AndBase64Encoded)
        val codeRequest = oauth2API.makeAuthorizationCodeRequest(sessionToken, pkce)
        var code = ""
        when (codeRequest) {
            is Success -> code = codeRequest.data.first
            is Failure -> return Failure.create(status = codeRequest.status, message = codeRequest.message)
        }
        debug("Login step 2 -> Received authorization code 🎉")


        return getAccessToken(code, pkce.codeVerifier)
    }

    suspend fun getAuthData(): OAuth2Data? = getAuthDataWithDelay()

    /**
     * Both a missing auth state and missing tokens give the same 404 "No token present".
     */
    open suspend fun fetchUser(): ApiResponse<OAuth2User> = withinTryCatch {
        val data = getAuthData()
        debug("Fetchuser: $data")
        when (data) {
            null -> Failure.create(
                status = 404,
                message = "No token present"
            )
            else -> {
                val accessToken = data.tokens?.accessToken
                if (data.tokens == null || accessToken == null) {
                    Failure.create(
                        status = 404,
                        message = "No token present"
                    )
                } else {
                    when (val userResponse = oauth2API.fetchProfileInfo(accessToken)) {
                        is Success -> {
                            val rawUser = userResponse.data
                            // The stored user has preferredUsername decoded, but the response
                            // returned below still carries the name exactly as the server sent it.
                            setAuthData(
                                data.update(
                                    userResponse.data.copy(preferredUsername =
                                    UsernameEncoderDecoder.decodeUsername(usernameDecrypted = rawUser.preferredUsername,
                                    encoder = encoder))
                                )
                            )
                            userResponse
                        }
                        else -> userResponse
                    }
                }
            }
        }
    }

    /**
     * With no auth data, update is not called and setAuthData(null) runs, which leaves the state
     * without data.
     */
    suspend fun updateUser(user: OAuth2User) = setAuthData(getAuthData()?.update(user))

    suspend fun refreshAccessToken(): ApiResponse<OAuth2Tokens> = withinTryCatch {
        when (val data = getAuthData()) {
            null -> Failure.create(
                status = 404,
                message = "No token present"
            )
            else -> {
                val token = data.tokens?.refreshToken
                when {
                    data.tokens == null || token == null -> Failure.create(
                        status = 404,
                        message = "No token present"
                    )
                    else -> {
                        // On Success the new tokens are merged into the snapshot read above. On
                        // Failure only a log is written and the stored data stays as it was; the
                        // response is returned either way.
                        when (val tokenResponse = oauth2API.refreshTokens(token)) {
                            is Success -> {
                                debug("Got new access token!")
                                setAuthData(data.update(tokenResponse.data))
                            }
                            is Failure -> error("Unable to get new tokens from Okta, error ${tokenResponse.status}, message ${tokenResponse.message}")
                        }
                        tokenResponse
                    }
                }
            }
        }
    }


    suspend fun fetchAccessTokenAndCustomerId(): ApiResponse<AccessTokenAndCustomerId> = withinTryCatch {
        when (val data = getAuthData()) {
            null -> Failure.create(
                status = 404,
                message = "No customerId present"
            )
            else -> {
                val customerId = data.user?.customerId
                if (customerId == null)
                    Failure.create(
                        status = 404,
                        message = "No customerId present"
                    )
                else {
                    // Despite its name, the value is true when the token has expired. The false
                    // branch reuses the current token, and the true branch refreshes it.
                    val isStillFresh = data.tokens.isAccessTokenExpired(java.time.Instant.now().toKotlinInstant())
                    when {
                        !isStillFresh -> Success(AccessTokenAndCustomerId(data.tokens.accessToken, customerId))
                        else -> {
                            val responseToken = refreshAccessToken()
                            when (responseToken) {
                                is Success -> {
                                    // refreshAccessToken has already stored the merged tokens;
                                    // this stores them again on the snapshot read at the start of
                                    // this call.
                                    setAuthData(data.update(responseToken.data))
                                    Success(
                                        AccessTokenAndCustomerId(
                                            responseToken.data.accessToken,
                                            customerId
                                        )
                                    )
                                }
                                is Failure -> {
                                    error("Unable to updateOAuth2Data refreshToken $responseToken")
                                    // Every refresh failure becomes a 401, including the 404 given
                                    // when no refresh token is present.
                                    Failure.create(
                                        status = 401,
                                        message = "Unable to get new access token based on refresh token"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    suspend fun logout(): ApiResponse<NoData> = withinTryCatch {
        when (val data = getAuthData()) {
            null -> Failure.create(
                status = 404,
                message = "No token present"
            )
            else -> {
                val refreshToken = data.tokens?.refreshToken
                if (data.tokens == null || refreshToken == null) {
                    Failure.create(
                        status = 404,
                        message = "No token present"
                    )
                } else {
                    // Local data is cleared before the network logout runs, so listeners get
                    // remove before the server replies.
                    val logoutResponse = setAuthData(null).let { oauth2API.logout(refreshToken) }

                    when (logoutResponse) {
                        is Success -> {
                            // The state is already null here, so setting it again sends noData to
                            // both listeners.
                            setAuthData(null)
                        }
                        is Failure -> {
                            warn("Unable to logout successfully, reason; ${logoutResponse.message}, but setting AuthData to null anyway...")
                            // The state is cleared whether or not the logout call worked, and the
                            // server's response is still returned.
                            setAuthData(null)
                        }
                    }
                    logoutResponse
                }
            }
        }
    }
}
