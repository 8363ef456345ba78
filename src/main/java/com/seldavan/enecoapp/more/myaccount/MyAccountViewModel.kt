/*
 * Backs the account screen with LiveData for four things: the version text, the profile taken from
 * the application's model stream, the account name loaded at creation, and the navigation state
 * the activity observes. Logout first clears local data, then runs a model reset through a
 * callback passed to clearSession, and that reset ends by setting state. The two click methods
 * turn UI selections into analytics events and send them through a handler made for the settings
 * screen.
 */
package com.seldavan.enecoapp.more.myaccount

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.toOptionalLiveData
import com.seldavan.enecoapp.common.extensions.domain.remove
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.notifications.NotificationUtil
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.analytics.event.SelectButton
import com.seldavan.enecoapp.shared.analytics.event.SelectLink
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.domain.AppData
import com.seldavan.enecoapp.shared.common.domain.LaunchData
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.usecase.user.ClearUserDataUseCase
import com.seldavan.enecoapp.util.rxjava2.Optional
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class MyAccountViewModel(
    internal val appModel: AppModel,
    private val contextProvider: ContextProvider,
    internal val clearUserDataUseCase: ClearUserDataUseCase,
) : BaseViewModel(), KoinComponent {

    /**
     * Injected lazily on first use, with ScreenProperties for the settings screen as its
     * parameter.
     */
    val handler: AnalyticsHandler by inject {
        parametersOf(ScreenProperties(Analytics.Screen.SETTINGS.screenName))
    }

    val state = MutableLiveData<Action>()
    val customer = MutableLiveData<Profile>()
    val accountname = MutableLiveData<String>()
    val version = MutableLiveData<String>()

    init {
        version.value = contextProvider.context.getString(R.string.l_app_verion, "8.60.1 (100003265)")
        // Maps each model emission to an Optional of its profile and drops consecutive equal
        // values. As a result, customer is only updated, on the main thread, when the profile
        // changes.
        SeldavanApplication.instance.model.map { model: ModelData -> Optional.from(model.profileData) }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .toOptionalLiveData(customer)
        getUsername()
    }

    private fun getUsername() {
        // execute comes from BaseViewModel. On success the fetched account's username is stored in
        // accountname, which MyAccountActivity can later overwrite after a rename.
        execute({ appModel.userAccountModel.getAccountName() }, {}, "username") {
            accountname.value = it.username
        }
    }

    /**
     * Preferences, notifications and stored account data are cleared right away. The model reset
     * and the LOGIN state wait until clearSession has logged out of OAuth2 and cleared the cached
     * user data inside the coroutine, so navigation always happens last.
     */
    fun logout() {
        // Only defined here and run later by clearSession. It replaces the model data with a fresh
        // ModelData that keeps only the launch version and resets local toggles. It sets LOGIN
        // last, so the observer never navigates before the reset.
        val performLogout = {
            uiState.value = UIState.Success()
            appModel.data = ModelData(AppData(LaunchData(currentAppVersion = "8.60.1")))
            appModel.resetAllLocalToggles()
            state.value = Action.LOGIN
        }
        // These three calls run synchronously, before the coroutine starts, so this local data is
        // cleared even before clearSession has finished.
        appModel.remove(contextProvider.context)
        NotificationUtil.enableOrDisablePushNotifications(false, appModel)
        AppPreferences.clearAllButLanguageAndEnvironment(contextProvider.context)
        baseScope.launch { clearSession(performLogout) }
    }

    /**
     * Wraps the button text in a SelectButton event of type BUTTON for the settings-screen
     * handler.
     */
    fun onButtonClicked(selectedContent: String) {
        val selectedButton = SelectButton(
            componentType = ComponentType.BUTTON,
            selectedContent = selectedContent
        )
        handler.handle(selectedButton)
    }

    fun onLinkClicked(selectedContent: String, navigationGoal: String) {
        // Unlike the button event, links carry a null componentType, plus the destination in
        // navigationGoal.
        val selectLink = SelectLink(
            componentType = null,
            selectedContent = selectedContent,
            navigationGoal = navigationGoal
        )
        handler.handle(selectLink)
    }
}
