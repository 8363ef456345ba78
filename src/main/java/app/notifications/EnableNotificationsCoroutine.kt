/*
 * Turns push notifications on by showing loading and subscribing to topics, then registering the
 * FCM token with the device language and Android as operating system, and finally recording the
 * preference as enabled.
 */
package app.notifications

import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.notifications.NotificationUtil
import com.seldavan.enecoapp.onboarding.notifications.viewmodel.NotificationsViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.OperatingSystem
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest
import java.util.Locale

suspend fun enableNotifications(viewModel: NotificationsViewModel) {
    return try {
        viewModel.uiState.value = UIState.Loading()
        // Topic subscription happens before the token lookup, so it still runs when no token is
        // returned.
        NotificationUtil.subscribeToTopics(viewModel.appModel)
        val fcmToken = NotificationUtil.getFCMToken()
        // A null token skips the registration request, but the preference is still set to true.
        fcmToken?.let {
            viewModel.execute(
                {
                    viewModel.appModel.pushNotificationsModel.subscribeToPushNotifications(
                        PushNotificationsRequest(
                            fcmToken,
                            Locale.getDefault().language,
                            OperatingSystem.Android
                        )
                    )
                },
                enableSuccess(viewModel),
                onError = enableFailure(viewModel)
            )
        }

        AppPreferences.setEnablePushNotifications(true)
    } catch (exception: Exception) {
        viewModel.notificationsEnabledDisabled.value = true
    }
}
