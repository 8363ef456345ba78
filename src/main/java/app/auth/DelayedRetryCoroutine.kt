/*
 * Attempts an OAuth2 logout limited to 500 milliseconds, then calls onFailure whether the logout
 * finishes, throws or times out.
 */
package app.auth

import com.seldavan.enecoapp.notifications.NotificationModelSupplier
import com.seldavan.enecoapp.shared.common.model.AppModel
import kotlinx.coroutines.withTimeout

suspend fun delayedRetry(
    onFailure: NotificationModelSupplier,
    model: AppModel,
) {
    return try {
        withTimeout(500) {
            model.oauth2.logout()
        }
        onFailure()
    } catch (exception: Exception) {
        onFailure()
    }
}
