/*
 * Asks the view model's profile model for the profile without forcing a refresh.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2

internal class FetchCustomerCoroutine(
    val viewModel: ChangeContactPreferencesViewModelImpl
) {
    suspend operator fun invoke() = viewModel.profileModel.fetchProfile(forceRefresh = false)
}
