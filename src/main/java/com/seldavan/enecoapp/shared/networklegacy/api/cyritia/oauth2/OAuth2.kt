package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.SimpleEvent
import com.seldavan.enecoapp.shared.core.logging.crashlytics
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiError
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LoginConfig
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.AccessTokenAndCustomerId
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Data
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Tokens
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2User
import com.seldavan.enecoapp.shared.networkcore.api.util.NoValidAccountException
import com.seldavan.enecoapp.shared.networkcore.api.util.withinTryCatch
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.configuration.MultiLabelEnvironment
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.CUSTOMER_INVALID
import com.seldavan.enecoapp.shared.networklegacy.model.ProfileModel
import kotlinx.coroutines.delay
import kotlinx.datetime.Instant
import kotlin.properties.Delegates

/**
 * Handle all operations under the _OAuth 2_ specification, which include
 * [login], [refreshAccessToken], [logout] and to provide data such as [isNotLoggedIn].
 *
 * The login operation follows these steps:
 * >Step 1. Send the username and password and obtain a session token.
 * >
 * >Step 2. Exchange the session token for an authorization code using PKCE.
 * >
 * >Step 3. Exchange the authorization code for access, refresh and id tokens.
 * >
 * >Step 4. Fetch the user info.
 * >
 * >Step 5. Fetch the customer profile.
 * >
 * @param environment the [Environment] in which to hit the CyriTia services.
 * @param appModelListener the listener
 * @param encoder injectable encoder used for the username and the PKCE encoding.
 * @param appConfiguration the current application configuration.
 * @param sendEventUseCase injectable use case with injectable dependencies that help to register
 * analytics events.
 */
open class OAuth2(
  private val environment: Environment,
  var appModelListener: OAuth2StoreListener? = null,
  var encoder: Encoder,
  val profileModel: ProfileModel? = null,
  private val appConfiguration: AppConfiguration,
  private val sendEventUseCase: SendEventUseCase,
  internal val onTokenRefresh: suspend () -> Unit = {},
) : Oauth2Interface {
  /**
   * External listener that is notified alongside [appModelListener].
   * Setting it retrieves the stored data for the current environment.
   */
  var externalListener: OAuth2StoreListener? = null
    set(value) {
      // The field is assigned before retrieve so that a synchronous onRetrieve callback already
      // notifies this listener through setAuthData.
      field = value
      value?.retrieve(
        environment = environment.name,
        retrieveJSONString = { json ->
          // Stored data is decoded, no stored data leaves the user logged out
          if (json != null) {
            // Decoding throws on malformed stored JSON, and nothing here catches it, so a corrupt
            // entry fails inside the setter.
            setAuthData(jsonParser.decodeFromString(OAuth2Data.serializer(), json))
          } else {
            setAuthData(null)
          }
        },
      )
    }

  /** API for the _OAuth 2_ service.
   * Can be replaced in unit tests through [setOauth2ApiForTesting]. */
  var oauth2API = createOAuthApi(environment)
    // Only setOauth2ApiForTesting can replace the client after construction.
    private set

  /**
   * Used to compare auth states and recognize when user logs in, logs out or OAuth tokens got
   * updated.
   */
  private var data: OAuth2DataStatus by Delegates.observable<OAuth2DataStatus>(
    initialValue = OAuth2DataStatus.NotInitialized
  ) { _, oldValue, newValue ->
    val newData = (newValue as? OAuth2DataStatus.Initialized)?.data
    // NotInitialized and Initialized with null data both map to null here, so the first
    // setAuthData(null) reports no data rather than a removal.
    val oldData = (oldValue as? OAuth2DataStatus.Initialized)?.data

    // Two initialized states with equal data fall through every branch, so setting the same data
    // again notifies no listener.
    if (newData == null && oldData != null) {
      /** User is logged out */
      notifyDataRemoved(oldData)
    } else if (newData != oldData && newData != null) {
      /**
       * User is logged in and something got updated.
       * If oldData is not present, any non-null refresh token counts as updated.
       */
      notifyDataUpdate(
        oauth2Data = newData,
        refreshTokenUpdated = newData.tokens.refreshToken != oldData?.tokens?.refreshToken,
      )
    } else if (newData == null && oldData == null) {
      /**
       * No data before nor after the change.
       */
      notifyNoData()
    }
    /** No else, if newData == oldData nothing has to happen */
  }

  // region private

  private fun createOAuthApi(environment: Environment): OAuth2ClientAPI {
    // The environment must be configured with a MultiLabelEnvironment that has a loginConfig.
    // Otherwise the non-null assertion on the next line throws while the class is being
    // constructed.
    val multiLabelEnvironment = appConfiguration.environments[environment] as MultiLabelEnvironment?
    val loginConfig: LoginConfig = multiLabelEnvironment?.loginConfig!!
    val oAuthConfig = OAuth2Configuration(
      environment.name,
      loginConfig.baseUrl,
      loginConfig.clientId,
      loginConfig.scopes,
      loginConfig.redirectUrl,
      loginConfig.issuer,
    )
    return OAuth2ClientAPI(oAuthConfig)
  }

  /**
   * Fetches the user information.
   * Returns an [ApiResponse] and yields a [OAuth2UserData] for a [Success] or
   * a [Failure] otherwise.
   */
  open suspend fun fetchUser(): ApiResponse<OAuth2User> =
    withinTryCatch { UserProfileUpdater(this).update() }

  /**
   * Get both the user info and the customer info,
   * returning the tokens after all information is stored.
   *
   * A customer without a valid account results in a 404 [Failure].
   *
   * User authentication always relies on user info so this will be executed before
   * any other info.
   */
  open suspend fun fetchUserAndCustomer(): ApiResponse<AccessTokenAndCustomerId> {
    // 4. Fetch user
    debug("Login step 4 -> fetching user-info")
    when (val userFetchResponse = fetchUser()) {
      is Success -> debug("Login step 4 -> Received user-info 🎉")
      is Failure -> {
        val message = "fetchUser failed (${userFetchResponse.status}) - ${userFetchResponse.message}"
        crashlytics(
          priority = 4,
          tag = "NoAppIssue",
          message = message,
          t = IllegalStateException(message)
        )
        return Failure.create(
          status = userFetchResponse.status,
          message = userFetchResponse.message,
        )
      }
    }

    // This relies on fetchUser having stored the user next to the tokens. If either the token or
    // the customer id is missing, the call ends with a 404 failure.
    val oAuth2Data = getAuthData()
    val accessTokenAndCustomerId = oAuth2Data?.createAccessTokenAndCustomerId()
    if (oAuth2Data == null || accessTokenAndCustomerId == null) {
      val message = "No accessToken or customerId available"
      crashlytics(
        priority = 4,
        tag = "NoAppIssue",
        message = "createAccessTokenAndCustomerId failed - $message",
        t = IllegalStateException("createAccessTokenAndCustomerId failed - $message"),
      )
      return Failure.create(
        status = 404,
        message = message,
      )
    }

    // 5. Fetch customer data
    debug("Login step 5 -> Fetch customer")
    try {
      // A null profileModel makes the customer step a no-op, so login succeeds on user info alone.
      when (val profileFetchResponse = profileModel?.fetchProfile(false)) {
        is Success<*>, null -> Unit

        is Failure<*> -> {
          val message = "fetchProfile failed (${profileFetchResponse.status})" +
            " - ${profileFetchResponse.message}"
          crashlytics(
            priority = 4,
            tag = "NoAppIssue",
            message = message,
            t = IllegalStateException(message)
          )
          return Failure.create(
            status = profileFetchResponse.status,
            message = profileFetchResponse.message,
            throwable = profileFetchResponse.throwable,
          )
        }
      }
    } catch (e: NoValidAccountException) {
      val errorMessage = "Customer has no valid account, returning 404"
      error(errorMessage)
      crashlytics(
        priority = 4,
        tag = "NoAppIssue",
        message = "noValidAccountException - $errorMessage",
        t = IllegalStateException("noValidAccountException - $errorMessage"),
      )
      // This failure carries CUSTOMER_INVALID in its errors, so callers can tell it apart from the
      // plain 404 returned when the token or customer id is missing.
      return Failure.create(
        status = 404,
        errors = listOf(ApiError(code = CUSTOMER_INVALID)),
      )
    }
    debug("Login step 5 -> Fetched customer 🎉")

    // All the calls were a success
    return Success(accessTokenAndCustomerId)
  }

  /**
   * Get the first [OAuth2Tokens.idToken] and [OAuth2Tokens.accessToken]
   * from the authorization code and the PKCE code verifier.
   *
   * This is something that we only need to do if we are getting [OAuth2Tokens]
   * for the first time and the user has logged in into their accounts.
   */
  open suspend fun getAccessToken(
    authorizationCode: String,
    codeVerifier: String,
  ): ApiResponse<AccessTokenAndCustomerId> {
    // 3. Exchange Authorization Code for access, id and refresh tokens.
    debug("Login step 3 -> makeCodeExchangeRequest")
    when (val codeExchangeResponse = oauth2API.makeCodeExchangeRequest(
      authorizationCode = authorizationCode,
      codeVerifier = codeVerifier,
    )) {
      is Success -> {
        // Tokens are stored with no user before user info is fetched. This triggers a listener
        // update, and fetchUserAndCustomer depends on these tokens being in place.
        setAuthData(OAuth2Data(user = null, tokens = codeExchangeResponse.data))
        // An event is sent for every login to the app.
        sendEventUseCase.execute(event = SimpleEvent(name = "login_success"))
        debug("Login step 3 -> Received access, refresh and id tokens 🎉")

        // Login is reported as successful to analytics before user and customer are fetched, so
        // the event fires even when the later steps fail.
        return fetchUserAndCustomer()
      }
      is Failure -> {
        val message = "getAccessToken failed (${codeExchangeResponse.status}) - ${codeExchangeResponse.message}"
        crashlytics(
          priority = 4,
          tag = "NoAppIssue",
          message = message,
          t = IllegalStateException(message)
        )
        return Failure.create(
          status = codeExchangeResponse.status,
          message = codeExchangeResponse.message,
        )
      }
    }
  }

  /**
   * Returns the current [OAuth2Data]. While [data] is not initialized yet,
   * it is requested again after a delay before simply returning null.
   * For additional information @see [OAuth2DataStatus]
   */
  override suspend fun getAuthData(): OAuth2Data? {
    return getAuthDataWithDelay()
  }

  internal suspend fun getAuthDataWithDelay(
    numberOfRetries: Int = 1
  ): OAuth2Data? {
    return when (val state = data) {
      is OAuth2DataStatus.Initialized -> state.data
      OAuth2DataStatus.NotInitialized -> {
        // Recursion ends once the count reaches 5, so only an uninitialized state ever waits. An
        // initialized state holding null data returns null at once.
        if (numberOfRetries >= 5) {
          /** Retries take at most 2.5 seconds extra in total */
          error("OAuth2Data was requested but was not Initialized and delay expired after $numberOfRetries# of retries, bailing...")
          null
        } else {
          // Waits grow linearly, 250 ms times the retry count: 250, 500, 750 and 1000 ms on
          // retries one to four, 2.5 seconds in total, before the fifth call gives up and returns
          // null.
          val delay = 250L * numberOfRetries
          debug("OAuth2Data was requested not yet Initialized, retrying in $delay ms")
          delay(timeMillis = delay)
          getAuthDataWithDelay(numberOfRetries + 1)
        }
      }
    }
  }

  // Missing data or missing tokens count as expired, which makes isUserLoggedIn attempt a refresh.
  override suspend fun isAccessTokenExpired(now: Instant): Boolean =
    getAuthData()?.tokens?.isAccessTokenExpired(now) ?: true

  /**
   * Logs in the user and save the access and id tokens after
   * making login requests using [username] and [password].
   */
  open suspend fun login(
    username: String,
    password: String,
  ): ApiResponse<AccessTokenAndCustomerId> {
    // 1. send username/password to cyritia and obtain sessionToken
    debug("Login step 1 -> makePrimaryAuthenticationRequest")
    val encodedUsername = UsernameEncoderDecoder.encodeUsername(
      username = username,
      encoder = encoder,
    )
    when (val primaryAuthResponse = oauth2API.makePrimaryAuthenticationRequest(
      username = encodedUsername,
      password = password,
    )) {
      is Success -> {
        val sessionToken = primaryAuthResponse.data
        debug("Login step 1 -> Received session token 🎉")
        // 2. exchange sessionToken for an authorization code
        debug("Login step 2 -> makeAuthorizationCodeRequest")
        // The same PKCE instance must supply the challenge in step 2 and the verifier in step 3.
        // Otherwise the code exchange cannot match them.
        val pkce = PKCE(encoder::pkceSHA256AndBase64Encoded)
        when (val authorizationCodeResponse = oauth2API.makeAuthorizationCodeRequest(
          sessionToken = sessionToken,
          pkce = pkce,
        )) {
          is Success -> {
            // Only the first element of the pair is used as the authorization code.
            val authorizationCode: String = authorizationCodeResponse.data.first
            debug("Login step 2 -> Received authorization code 🎉")
            return getAccessToken(
              authorizationCode = authorizationCode,
              codeVerifier = pkce.codeVerifier,
            )
          }
          is Failure -> return Failure.create(
            status = authorizationCodeResponse.status,
            message = authorizationCodeResponse.message,
          )
        }
      }

      is Failure -> return Failure.create(
        status = primaryAuthResponse.status,
        message = primaryAuthResponse.message,
      )
    }
  }

  /**
   * Logs out the user.
   */
  override suspend fun logout(): ApiResponse<NoData> =
    withinTryCatch { revokeAndClear() }

  /**
   * Notifies the listeners that the stored data was removed.
   */
  private fun notifyDataRemoved(oauth2Data: OAuth2Data) {
    externalListener?.remove(oauth2Data, environment.name)
    appModelListener?.remove(oauth2Data, environment.name)
  }

  /**
   * Notifies the listeners of the updated data, passing it encoded as JSON as well.
   */
  private fun notifyDataUpdate(
    oauth2Data: OAuth2Data,
    refreshTokenUpdated: Boolean,
  ) {
    // The data is encoded once and the same string is shared by both listeners.
    val oauth2DataEncoded = jsonParser.encodeToString(OAuth2Data.serializer(), oauth2Data)
    // The external listener is always notified before appModelListener.
    externalListener?.update(
      data = oauth2Data,
      json = oauth2DataEncoded,
      environment = environment.name,
      refreshTokenChanged = refreshTokenUpdated,
    )
    appModelListener?.update(
      data = oauth2Data,
      json = oauth2DataEncoded,
      environment = environment.name,
      refreshTokenChanged = refreshTokenUpdated,
    )
  }

  /**
   * Notifies the listeners that no data is present.
   */
  private fun notifyNoData() {
    externalListener?.noData(environment.name)
    appModelListener?.noData(environment.name)
  }

  /**
   * Refresh [OAuth2Tokens.accessToken] using [OAuth2Tokens.refreshToken].
   */
  override suspend fun refreshAccessToken(): ApiResponse<OAuth2Tokens> =
    withinTryCatch { refreshTokens() }

  /**
   * Function to retrieve [OAuth2User.customerId]
   * in non suspension scope.
   */
  fun currentCustomerId(): String? {
    // This reads the current state without waiting, so it returns null until the data is
    // initialized, unlike getAuthData.
    val loadedData = when (val dataValue = data) {
      is OAuth2DataStatus.Initialized -> dataValue.data
      OAuth2DataStatus.NotInitialized -> null
    }
    return loadedData
      ?.user
      ?.customerId
  }

  val isLoggedIn: Boolean
    get() =
      when (val dataValue = data) {
        is OAuth2DataStatus.Initialized -> dataValue.data != null
        // A state that is not yet initialized counts as logged out, even if stored tokens are
        // still being retrieved.
        OAuth2DataStatus.NotInitialized -> false
      }

  val isNotLoggedIn: Boolean
    get() = !isLoggedIn

  /**
   * Determine whether the user is still logged in, refreshing the access token
   * first when it is expired.
   */
  suspend fun isUserLoggedIn(): Boolean {
    // This may wait up to 2.5 seconds while the data is not yet initialized.
    val accessTokenIsExpired = this.isAccessTokenExpired()
    return if (!accessTokenIsExpired) {
      true
    } else {
      // Being logged in here depends only on a successful refresh. A failed refresh reports false
      // without clearing the data.
      this.refreshAccessToken() is Success
    }
  }

  /**
   * Removes all references from this object to the listeners.
   */
  fun removeListeners() {
    appModelListener = null
    // Setting null skips retrieve because of the safe call, so clearing the listener loads no
    // data.
    externalListener = null
  }

  /**
   * Sets the given data as the initialized data held in memory.
   */
  fun setAuthData(data: OAuth2Data?) {
    // Any call, including one with null, marks the state initialized, which ends the retry wait in
    // getAuthDataWithDelay.
    this.data = OAuth2DataStatus.Initialized(data)
    debug("Data set: ${this.data::class.simpleName}")
  }

  /**
   * For injecting mock api in unit tests.
   */
  fun setOauth2ApiForTesting(api: OAuth2ClientAPI) {
    oauth2API = api
  }
}
