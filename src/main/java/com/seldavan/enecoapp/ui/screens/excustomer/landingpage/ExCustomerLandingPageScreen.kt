/*
 * Shows the ex-customer landing page under a navigation bar, using a view model resolved through
 * Koin unless the caller passes one in. NavigationBarLayout receives the model, reads the bar
 * properties from each output and hands that output to the content lambda, which shows either a
 * loading indicator or the landing page component. Actions go through onAction, where CloseScreen,
 * the only action handled, calls onNavigateUp, the same callback used for back.
 */
package com.seldavan.enecoapp.ui.screens.excustomer.landingpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.ui.design.token.NavigationBarToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerLandingPageCommonViewModel
import com.seldavan.enecoapp.ui.components.LoadingComponent
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.screens.excustomer.landingpage.components.ExCustomerLandingPageComponent
import org.koin.compose.viewmodel.koinViewModel

/**
 * Components that renders the ExCustomer LandingPage Screen.
 */
@Composable
fun ExCustomerLandingPageScreen(
    onNavigateUp: () -> Unit,
    model: ExCustomerLandingPageCommonViewModel = koinViewModel<ExCustomerLandingPageCommonViewModel>(),
) {
    val style = NavigationBarToken.DEFAULT.style
    // remember keyed on onNavigateUp keeps the same lambda across recompositions and rebuilds it
    // only when the callback changes.
    val onAction: (ExCustomerLandingPageCommonViewModel.Action) -> Unit =
        remember(onNavigateUp) {
            { action ->
                when (action) {
                    ExCustomerLandingPageCommonViewModel.Action.CloseScreen -> {
                        onNavigateUp.invoke()
                    }
                }
            }
        }
    NavigationBarLayout(
        model = model,
        style = style,
        navigationBar = { it.navigationBarProperties },
        onAction = onAction,
        onBack = onNavigateUp,
    ) { output ->
        when (output) {
            is ExCustomerLandingPageCommonViewModel.Output.LandingPage -> {
                ExCustomerLandingPageComponent(output)
            }
            is ExCustomerLandingPageCommonViewModel.Output.Loading -> {
                LoadingComponent()
            }
        }
    }
}
