/*
 * Exposes the view model's profile fetch, called with false, as a suspend function value.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.home

internal class HomeProfileFetchLambda(
    private val viewModel: HomeScreenViewModelImpl,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        viewModel.appModel.profile.fetchProfile(false)
}
