/*
 * Drives the login screen and turns each login outcome into either a navigation action or an error
 * message. Each of the three entry points (native form, widget authorization code, mock
 * environment) hands a login block to the inherited execute, along with callbacks for success and
 * usually failure. Success callbacks read the shared appModel, persist it when the profile is
 * usable and pick an Action. Failure callbacks map the failure's kind and status to a string
 * resource in passwordError, or to NO_APP. The fromLauncher and fromOnboarding flags must be set
 * before a login starts, because the success callbacks read them.
 */
package com.seldavan.enecoapp.login

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.common.extensions.domain.persist
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.excustomer.ExCustomerFallbackActivity
import com.seldavan.enecoapp.excustomer.navigateToExCustomerFallback
import com.seldavan.enecoapp.noapp.NoAppActivity
import com.seldavan.enecoapp.notifications.NotificationUtil
import com.seldavan.enecoapp.onboarding.OnboardingActivity
import com.seldavan.enecoapp.register.RegisterWelcomeActivity
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.core.logging.crashlytics
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.FailureKind
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.AccessTokenAndCustomerId
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.analytics.Event
import com.seldavan.enecoapp.util.analytics.DcAnalyticsPublisher
import kotlinx.serialization.SerializationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class LoginViewModel(
    internal val appModel: AppModel,
    private val contextProvider: ContextProvider,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null
) : BaseViewModel(backgroundDispatcher, scope) {

    /**
     * When true, a native login success only emits FINISH, skipping the profile checks,
     * persistence and push-notification setup.
     */
    var fromLauncher = false
    /**
     * Makes both success paths choose ONBOARDING instead of HOME as the final destination.
     */
    var fromOnboarding = false

    /**
     * Observed by the screen to navigate; failure handlers can also set NO_APP here when the
     * status is 404.
     */
    val action = MutableLiveData<Action>()
    val email = MutableLiveData<String?>(null)
    val password = MutableLiveData<String?>(null)
    /**
     * Holds a string resource id rather than text; null means no error is shown.
     */
    val passwordError = MutableLiveData<Int?>(null)
    /**
     * Set to true only after a mock login has persisted the appModel.
     */
    val mockLoginSucces = MutableLiveData<Boolean>(false)

    /**
     * FINISH has no activity class, so activityClass is null for it and callers must
     * handle that case.
     */
    enum class Action(val activityClass: Class<*>?) {
        NO_APP(NoAppActivity::class.java),
        ONBOARDING(OnboardingActivity::class.java),
        EXCUSTOMER(ExCustomerFallbackActivity::class.java),
        LOGIN_FIRSTNAME(RegisterWelcomeActivity::class.java),
        HOME(StartActivity::class.java),
        FINISH(null)
    }

    /**
     * Only a success callback is passed, so this method adds no failure handling of its own.
     */
    fun mockEnvironmentLogin(email: String, password: String) {
        execute(
                { LoginWithCredentials(this, email, password) },
                success = ::onMockEnvironmentLoginSuccess
        )
    }

    /**
     * A null argument keeps the value already stored in the LiveData, so calling again with no
     * arguments retries with the earlier input. The old error is cleared first so a stale message
     * does not outlive a new attempt. If either field is still null, the generic error is set and
     * no login block runs.
     */
    fun nextNativeLogin(emailInput: String? = null, passwordInput: String? = null) {
        passwordError.value = null
        emailInput?.let { email.value = it }
        passwordInput?.let { password.value = it }
        when {
            email.value != null && password.value != null -> {
                execute(
                        { LoginWithFormInput(this) },
                        success = ::onNextNativeLoginSuccess,
                        failure = ::onNextNativeLoginFailure
                )
            }
            else -> passwordError.value = R.string.l_register_login_errorText
        }
    }

    fun nextWidgetLogin(authorizationCode: String, codeVerifier: String) {
        execute(
                block = { FetchAccessToken(this, authorizationCode, codeVerifier) },
                success = ::onNextWidgetLoginSuccess,
                failure = ::onNextWidgetLoginFailure
        )
    }

    /**
     * Analytics are published before the fromLauncher check, so launcher logins are counted too.
     * The ex-customer check runs before the profile check, so an ex-customer with an invalid
     * profile still goes to EXCUSTOMER. A null isValidProfile counts as invalid.
     */
    private fun onNextNativeLoginSuccess(tokenAndCustomerId: AccessTokenAndCustomerId) {
        DcAnalyticsPublisher.publish(Event.AUTHENTICATED, appModel)
        if (fromLauncher) {
            action.value = Action.FINISH
            return
        }

        if (appModel.navigateToExCustomerFallback()) {
            action.value = Action.EXCUSTOMER
        } else if (appModel.data?.isValidProfile != true) {
            action.value = Action.NO_APP
        } else {
            // Persisting happens only on this valid-profile branch and before push notifications
            // are re-enabled with the appModel.
            appModel.persist(contextProvider.context)

            if (AppPreferences.isPushNotificationEnabled()) {
                NotificationUtil.enableOrDisablePushNotifications(true, appModel)
            }

            // Asking for a first name takes priority over both ONBOARDING and HOME.
            if (appModel.data
                            ?.profileData
                            ?.shouldAskForFirstName() == true) {
                action.value = Action.LOGIN_FIRSTNAME
            } else {
                action.value = when (fromOnboarding) {
                    true -> Action.ONBOARDING
                    else -> Action.HOME
                }
            }
        }
    }

    /**
     * Unlike the native path, profile validity is checked first. A valid ex-customer profile is
     * therefore persisted before being sent to EXCUSTOMER, while an invalid profile always ends in
     * NO_APP.
     */
    private fun onNextWidgetLoginSuccess(tokenAndCustomerId: AccessTokenAndCustomerId) {
        DcAnalyticsPublisher.publish(Event.AUTHENTICATED, appModel)
        if (appModel.data?.isValidProfile == true) {
            appModel.persist(contextProvider.context)

            if (AppPreferences.isPushNotificationEnabled()) {
                NotificationUtil.enableOrDisablePushNotifications(true, appModel)
            }

            action.value = when {
                appModel.navigateToExCustomerFallback() -> Action.EXCUSTOMER
                appModel.data?.profileData?.shouldAskForFirstName() == true -> Action.LOGIN_FIRSTNAME
                fromOnboarding -> Action.ONBOARDING
                else -> Action.HOME
            }
        } else {
            // Missing data prints as "null" in the message; for example, absent data gives
            // "isValidProfile = null, usableAccountsSize = null, lorveZo = null".
            val isValidProfile: Boolean? = appModel.data?.isValidProfile
            val usableAccountSize: Int? = appModel.data?.profileData?.usableAccounts?.size
            val isLorveZoCustomer: Boolean? = appModel.data?.isLorveZoCustomer
            val exceptionFormattedMessage =
                    "NoApp Triggered: isValidProfile = $isValidProfile, usableAccountsSize = $usableAccountSize, lorveZo = $isLorveZoCustomer"
            crashlytics(Log.INFO, "NoAppIssue", exceptionFormattedMessage, IllegalStateException(exceptionFormattedMessage))
            action.value = Action.NO_APP
        }
    }

    private fun onMockEnvironmentLoginSuccess(tokenAndCustomerId: AccessTokenAndCustomerId) {
        appModel.persist(contextProvider.context)
        mockLoginSucces.value = true
    }

    /**
     * Branches are tested in order, so a NETWORK failure wins whatever its status. 404 navigates
     * instead of showing an error. Status 1001 maps to the locked-account message.
     */
    private fun onNextNativeLoginFailure(failure: Failure<*>) {
        when {
            failure.kind == FailureKind.NETWORK -> passwordError.value = R.string.l_network_problem
            failure.status == 403 -> passwordError.value = R.string.l_network_error_access
            failure.status == 404 -> action.value = Action.NO_APP
            failure.status == 1001 -> passwordError.value = R.string.l_register_login_locked
            else -> passwordError.value = R.string.l_register_login_errorText
        }
    }

    private fun onNextWidgetLoginFailure(failure: Failure<*>) {
        // For status 500 this builds "Unknown API issue (500)"; it is logged only when
        // failure.message is null, though the exception always carries it.
        val errorMessage = ERROR_UNKNOWN + "(${failure.status})"
        crashlytics(Log.INFO, "NoAppIssue", failure.message ?: errorMessage, IllegalStateException(errorMessage))
        when {
            failure.kind == FailureKind.NETWORK -> passwordError.value = R.string.l_network_problem
            failure.status == 403 -> passwordError.value = R.string.l_network_error_access
            failure.status == 404 -> action.value = Action.NO_APP
            failure.status == 1001 -> passwordError.value = R.string.l_register_login_locked
            // This check comes after the status checks, so a 403 whose throwable is a
            // SerializationException still shows the access error.
            failure.throwable is SerializationException -> {
                passwordError.value = R.string.l_login_getcustomer_error
            }
            else -> passwordError.value = R.string.l_register_login_errorText
        }
    }

    companion object {
        /**
         * The trailing space separates the text from the parenthesised status.
         */
        private const val ERROR_UNKNOWN = "Unknown API issue "
    }
}
