/*
 * Sends a push subscription request, then mirrors it in the cached launch data whenever model data
 * is loaded. The request's token is stored as the current token either way. The registered token
 * changes only on Success, so a failed call keeps the last confirmed registration.
 */
package app.push

import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.push.PushSubscriptionCyriTiaModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest

class RegisterPushSubscription(
	private val model: PushSubscriptionCyriTiaModel,
	private val request: PushNotificationsRequest,
) {
	suspend operator fun invoke(): ApiResponse<*> {
		val result = model.root.api.setPushSubscription(request)

		// With no model data loaded, nothing is cached, and the API result is still returned.
		model.root.data?.let { modelData ->
			model.root.data = modelData.copy(
				appData = modelData.appData.copy(
					launchData = modelData.appData.launchData.copy(
						token = request.token,
						registeredToken = if (result is Success) {
							request.pushNotificationsToken
						} else {
							modelData.appData.launchData.registeredToken
						}
					)
				)
			)
		}

		return result
	}
}
