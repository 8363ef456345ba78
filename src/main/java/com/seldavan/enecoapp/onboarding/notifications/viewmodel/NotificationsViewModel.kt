/*
 * Reports the user's push notification choice during onboarding. Both methods first call
 * NotificationUtil with the shared AppModel and then post the chosen state to
 * notificationsEnabledDisabled from baseScope.
 */
package com.seldavan.enecoapp.onboarding.notifications.viewmodel

import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.notifications.NotificationUtil
import com.seldavan.enecoapp.shared.common.model.AppModel
import kotlinx.coroutines.launch
import logging.AppLogger

class NotificationsViewModel(@JvmField val appModel: AppModel) : BaseViewModel() {

    /**
     * Set only by the two methods below: false after disabling, true after enabling.
     */
    val notificationsEnabledDisabled = MutableLiveData<Boolean>()

    fun disableNotifications() {
        NotificationUtil.unsubscribeFromTopics(appModel) {
            AppLogger.i("Unsubscribe successful")
        }

        // Posting false does not wait for the unsubscribe callback, so observers see the new state
        // whatever that call's outcome.
        baseScope.launch {
            notificationsEnabledDisabled.postValue(false)
        }
    }

    fun enableNotifications() {
        NotificationUtil.enableOrDisablePushNotifications(true, appModel)
        baseScope.launch {
            notificationsEnabledDisabled.postValue(true)
        }
    }
}
