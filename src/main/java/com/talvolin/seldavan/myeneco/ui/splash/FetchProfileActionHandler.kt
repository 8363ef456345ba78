/*
 * Bundles the screen's finish and logout callbacks into one function over
 * FetchProfileViewModel.Action, which forwards each action to handleAction.
 */
package com.talvolin.seldavan.myeneco.ui.splash

import com.seldavan.enecoapp.shared.common.viewmodel.fetchprofile.FetchProfileViewModel

internal class FetchProfileActionHandler(
    private val finishActivity: () -> Unit,
    private val logout: () -> Unit
) : (FetchProfileViewModel.Action) -> Unit {
    override fun invoke(action: FetchProfileViewModel.Action) {
        handleAction(
            finishActivity,
            logout,
            action
        )
    }
}
