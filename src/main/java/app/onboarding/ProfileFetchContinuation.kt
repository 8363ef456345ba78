/*
 * Fetches the profile through the view model's app model, passing false to fetchProfile.
 */
package app.onboarding

import com.seldavan.enecoapp.onboarding.addressselection.viewmodel.SelectAccountViewModel

internal class ProfileFetchContinuation(private val viewModel: SelectAccountViewModel) {

    internal suspend fun invokeSuspend() = with(viewModel.appModel) {
        profile.fetchProfile(false)
    }
}
