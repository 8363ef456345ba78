/*
 * Applies a push preference change optimistically: it patches the cached preferences, sends the
 * change to the API, and on Failure rolls the change back. Both cache writes go through
 * updateLocalPreferences, which replaces only the data inside the existing preferences wrapper.
 */
package app.push

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.push.PushMessagePreferencesCyriTiaModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences

class UpdatePushPreferences(
	private val pushMessagePreferences: PushMessagePreferences,
	private val model: PushMessagePreferencesCyriTiaModel,
) {
	suspend operator fun invoke(context: ModelData): ApiResponse<*> {
		// If either the preferences or their data are missing, this returns Failure with code 1
		// before any local change or network call.
		val previousPreferences = context.pushMessagePreferences ?: return Failure.create(
			1,
			message = "No preferences present"
		)

		val previousPreferencesData = previousPreferences.data ?: return Failure.create(
			1,
			message = "No preferences present"
		)

		// Apply the change locally first, roll it back if the server rejects it
		updateLocalPreferences(
			model = model,
			preferences = previousPreferencesData.patch(pushMessagePreferences)
		)

		val result = model.root.api.setPushMessagePreferences(pushMessagePreferences)

		if (result is Failure) {
			// The rollback works on the cache as it is now, given the sent change and the snapshot
			// taken before patching.
			model.root.data?.pushMessagePreferences?.data?.let { latestPreferences ->
				updateLocalPreferences(
					model = model,
					preferences = latestPreferences.rollback(
						pushMessagePreferences,
						previousPreferencesData
					)
				)
			}
		}

		return result
	}

	companion object {
		fun updateLocalPreferences(
			model: PushMessagePreferencesCyriTiaModel,
			preferences: PushMessagePreferences
		) {
			// Does nothing when model data is missing, and a null preferences wrapper stays null
			// after the copy.
			model.root.data?.let { modelData ->
				model.root.data = modelData.copy(
					pushMessagePreferences = modelData.pushMessagePreferences?.copy(data = preferences)
				)
			}
		}
	}
}
