/*
 * Connects FetchProfileViewModel to the screen. Each Output is drawn by FetchProfileContent, and
 * each Action is routed to the caller's callbacks through FetchProfileActionHandler and
 * handleAction.
 */
package com.talvolin.seldavan.myeneco.ui.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.viewmodel.fetchprofile.FetchProfileViewModel
import com.seldavan.enecoapp.ui.components.layout.ActionAwareEventHandler
import org.koin.androidx.compose.koinViewModel

@Composable
fun FetchProfileScreen(
    model: FetchProfileViewModel = koinViewModel(),
    finishActivity: () -> Unit,
    logout: () -> Unit
) {
    // Keyed on both lambdas, so the handler is rebuilt only when a callback changes, not on every
    // recomposition.
    val actionHandler = remember(finishActivity, logout) {
        FetchProfileActionHandler(finishActivity, logout)
    }
    ActionAwareEventHandler(
        model = model,
        onAction = actionHandler
    ) { output ->
        FetchProfileContent(output)
    }
}

internal fun handleAction(
    finishActivity: () -> Unit,
    logout: () -> Unit,
    action: FetchProfileViewModel.Action
) {
    // Close calls finishActivity and Logout calls logout. Nothing else happens here.
    when (action) {
        FetchProfileViewModel.Action.Close -> finishActivity.invoke()
        FetchProfileViewModel.Action.Logout -> logout.invoke()
    }
}
