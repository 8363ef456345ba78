/*
 * Fetches the push message preferences through the model root's API.
 */
package app.push

import com.seldavan.enecoapp.shared.common.model.push.PushMessagePreferencesCyriTiaModel

class FetchPushPreferences(private val model: PushMessagePreferencesCyriTiaModel) {
	suspend operator fun invoke() = model.root.api.getPushMessagePreferences()
}
