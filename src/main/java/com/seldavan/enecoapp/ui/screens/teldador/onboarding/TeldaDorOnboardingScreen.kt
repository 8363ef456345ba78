/*
 * Renders the onboarding flow held by a Koin-provided view model. ActionAwareEventHandler gets the
 * model and scaffold manager, sends each one-shot Action to the close or success callback, and
 * passes the current Output to the rendering lambda. Loading shows LoadingComponent, NoThermostat
 * renders nothing, and Onboarding adds a back handler and hands off to the private content
 * composable. That composable shows an optional skip dialog, then a NavigationBarLayout whose
 * background follows the active page. It passes the navigation callbacks on to
 * TeldaDorOnboardingContent.
 */
package com.seldavan.enecoapp.ui.screens.teldador.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.ActionAware
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModel
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.LoadingComponent
import com.seldavan.enecoapp.ui.components.dialog.BasicDialogComponent
import com.seldavan.enecoapp.ui.components.layout.ActionAwareEventHandler
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.layout.eventHandler
import com.seldavan.enecoapp.ui.extensions.handle
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.rememberScaffoldStateManager
import org.koin.compose.viewmodel.koinViewModel

/**
 * The same manager instance goes to both the event handler and the content, so both work on one
 * scaffold state.
 */
@Composable
fun TeldaDorOnboardingScreen(
    manager: ScaffoldStateManager = rememberScaffoldStateManager(),
    model: TeldadorOnboardingViewModel = koinViewModel(),
    onCloseAction: () -> Unit,
    onSuccessAction: () -> Unit,
    onNavigateUp: () -> Unit,
    navigateToCopyDay: (day: Int) -> Unit,
    navigateToEditPreset: () -> Unit,
    navigateToEditSchedule: (day: Int) -> Unit,
) {
    ActionAwareEventHandler(
        model,
        manager,
        { action: TeldadorOnboardingViewModel.Action ->
            when (action) {
                // The when over Action has no else branch, so a new Action value must get its own
                // branch here.
                TeldadorOnboardingViewModel.Action.CLOSE -> {
                    onCloseAction()
                }

                TeldadorOnboardingViewModel.Action.SUCCESS -> {
                    onSuccessAction()
                }
            }
        }
    ) { output: TeldadorOnboardingViewModel.Output ->
        val eventHandler = model.eventHandler()
        // Every Output case is listed without else, so adding an Output subtype requires a branch
        // here.
        when (output) {
            TeldadorOnboardingViewModel.Output.Loading -> LoadingComponent()
            TeldadorOnboardingViewModel.Output.NoThermostat -> { /* Show nothing on no thermostat */
            }

            is TeldadorOnboardingViewModel.Output.Onboarding -> {
                // The handler exists only while the Onboarding state is composed, so system back
                // is passed to the output's onBackPressed through the model's event handler, and
                // in Loading or NoThermostat back is left to the default handling.
                BackHandler {
                    output.onBackPressed.handle(eventHandler)
                }
                TeldaDorOnboardingScreenContent(
                    aware = model,
                    properties = model.screenProperties,
                    onboarding = output,
                    manager = manager,
                    navigateToCopyDay = navigateToCopyDay,
                    navigateToEditPreset = navigateToEditPreset,
                    navigateToEditSchedule = navigateToEditSchedule,
                    onNavigateUp = onNavigateUp
                )
            }
        }
    }
}

/**
 * The model is passed in as ActionAware of its Event type, which is what NavigationBarLayout
 * takes.
 */
@Composable
private fun TeldaDorOnboardingScreenContent(
    aware: ActionAware<TeldadorOnboardingViewModel.Event>,
    properties: ScreenProperties,
    onboarding: TeldadorOnboardingViewModel.Output.Onboarding,
    onNavigateUp: () -> Unit,
    navigateToCopyDay: (day: Int) -> Unit,
    navigateToEditPreset: () -> Unit,
    navigateToEditSchedule: (day: Int) -> Unit,
    manager: ScaffoldStateManager = rememberScaffoldStateManager(),
) {
    // The dialog is composed only while skipDialogProperties is non-null.
    onboarding.skipDialogProperties?.let {
        BasicDialogComponent(it)
    }

    // Only the background of the theme colors is replaced, so changing activePage recolors the
    // layout while other colors stay as they are.
    NavigationBarLayout(
        actionAware = aware,
        screenProperties = properties,
        toolbarProperties = onboarding.toolbarProperties,
        scaffoldStateManager = manager,
        onNavigateUp = onNavigateUp,
        colorScheme = MaterialThemeProvider.provideColors().copy(
            background = onboarding.activePage.backgroundColor.toColor()
        ),
        content = {
            TeldaDorOnboardingContent(
                onboarding = onboarding,
                scaffoldStateManager = manager,
                navigateToCopyDay = navigateToCopyDay,
                navigateToEditPreset = navigateToEditPreset,
                navigateToEditSchedule = navigateToEditSchedule
            )(it)
        }
    )
}
