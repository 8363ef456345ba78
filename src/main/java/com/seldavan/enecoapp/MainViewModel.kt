/*
 * Holds the main screen's state: the active navigator item and selected menu index as LiveData,
 * plus whether the selected account is an offboarding ex-customer. At construction it syncs
 * push-notification settings and the named user with Airship. It then listens to the onboarding
 * view model's output and emits a one-shot navigation event for each unfinished onboarding.
 */
package com.seldavan.enecoapp

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.livedata.SingleLiveEvent
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModel
import com.urbanairship.UAirship
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class MainViewModel(
    private val appModel: AppModel,
    private val teldaDorCommonViewModel: TeldadorOnboardingViewModel
) : BaseViewModel() {

    init {
        // Kotlin runs initialisers and init blocks in declaration order, so this runs before the
        // properties below exist. It only reads the constructor parameters.
        UAirship.shared().pushManager.isUserNotificationsEnabled = AppPreferences.isPushNotificationEnabled()
        UAirship.shared().namedUser.id = appModel.data?.selectedAccount?.accountId?.toString()
    }

    sealed class Navigation {
        object ToTeldaDor : Navigation()
    }

    /**
     * Evaluated once at construction, so a later account switch is not reflected here. The getter
     * below checks live on each read.
     */
    val isExCustomer = if (appConfiguration.hasExCustomerSupport) {
        appModel.modelData.data?.selectedAccount?.customerProfileType == CustomerProfileType.OFFBOARDING
    } else false

    val activeNavigatorItem = MutableLiveData(NavigatorItem.HOME)

    val shouldShowExCustomerLandingPage: Boolean
        get() {
                // Recomputed on every read. Comparing with == false means missing launch data
                // hides the page rather than showing it.
                return (appModel.oauth2.isLoggedIn &&
                        appConfiguration.hasExCustomerSupport
                        && appModel.modelData.data?.selectedAccount?.customerProfileType == CustomerProfileType.OFFBOARDING
                        && appModel.modelData.data?.appData?.launchData?.isExCustomerLandingPageDismissed == false)
        }
    
    val selectedMenuItemIndex = MutableLiveData(0)

    val navigation = SingleLiveEvent<Navigation>()

    /**
     * This block must stay after navigation's declaration, because the collector writes to it and
     * property initialisers run in order.
     */
    init {
        // Open smart heating whenever an unfinished onboarding is reported
        baseScope.launch {
            teldaDorCommonViewModel.output
                .filterIsInstance<TeldadorOnboardingViewModel.Output.Onboarding>()
                .filter { !it.isFinished }
                .collect {
                    navigation.value = Navigation.ToTeldaDor
                }
        }
    }
}
