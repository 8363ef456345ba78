/*
 * Turns push notifications off by showing loading, unsubscribing the FCM token through the view
 * model's execute with success and error handlers, and then storing the preference as disabled.
 */
package app.notifications

import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.notifications.NotificationUtil
import com.seldavan.enecoapp.onboarding.notifications.viewmodel.NotificationsViewModel

suspend fun disableNotifications(viewModel: NotificationsViewModel) {
    return try {
        viewModel.uiState.value = UIState.Loading()

        val fcmToken = NotificationUtil.getFCMToken()
        // A null token skips the unsubscribe call, but the preference is still set to false.
        fcmToken?.let {
            viewModel.execute(
                {
                    viewModel.appModel.pushNotificationsModel.unsubscribeFromPushNotifications(fcmToken)
                },
                disableSuccess(viewModel),
                onError = disableFailure(viewModel)
            )
        }

        AppPreferences.setEnablePushNotifications(false)
    } catch (exception: Exception) {
        viewModel.notificationsEnabledDisabled.value = true
    }
}
