/*
 * Removes the push subscription for the given token and, on Success, clears the registered token
 * in the cached launch data.
 */
package app.push

import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.push.PushSubscriptionCyriTiaModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success

class UnregisterPushSubscription(
	private val model: PushSubscriptionCyriTiaModel,
	private val token: String,
) {
	suspend operator fun invoke(): ApiResponse<*> {
		val result = model.root.api.removePushSubscription(token)

		model.root.data?.let { modelData ->
			if (result is Success) {
				model.root.data = modelData.copy(
					appData = modelData.appData.copy(
						launchData = modelData.appData.launchData.copy(
							registeredToken = null
						)
					)
				)
			}
		}

		return result
	}
}
