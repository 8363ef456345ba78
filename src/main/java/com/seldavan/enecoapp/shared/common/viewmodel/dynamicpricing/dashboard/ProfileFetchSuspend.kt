/*
 * Delegates to the app model's profile fetch with the argument false.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

internal suspend fun fetchProfile(
    viewModel: DynamicPricingDashboardViewModelImpl,
) = viewModel.appModel.profile.fetchProfile(false)
