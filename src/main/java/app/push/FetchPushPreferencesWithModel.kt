/*
 * Fetches the push message preferences through the model root's API, taking a ModelData value when
 * invoked.
 */
package app.push

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.model.push.PushMessagePreferencesCyriTiaModel

class FetchPushPreferencesWithModel(private val model: PushMessagePreferencesCyriTiaModel) {
	suspend operator fun invoke(context: ModelData) = model.root.api.getPushMessagePreferences()
}
