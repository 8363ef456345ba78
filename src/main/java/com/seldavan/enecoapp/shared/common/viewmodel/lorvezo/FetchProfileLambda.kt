/*
 * Suspending function object that, when invoked, calls fetchProfile(true) on the dashboard view
 * model's profile and ignores the scope.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.lorvezo

import kotlinx.coroutines.CoroutineScope

internal class FetchProfileLambda(private val dashboardViewModel: LorveZoDashboardViewModelImpl): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dashboardViewModel.model.profile.fetchProfile(true)
    }
}
