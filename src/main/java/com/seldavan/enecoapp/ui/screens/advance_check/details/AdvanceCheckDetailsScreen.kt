/*
 * Shows the advance check detail screen. It logs one screen-view analytics event, routes view
 * model actions to navigation callbacks, shows notifications as toasts, and draws advice or
 * message content from the view model output. Actions reach the callbacks through
 * AdvanceCheckActionHandler while model.action is collected, and through the onAction lambda given
 * to NavigationBarLayout, which uses the same mapping.
 */
package com.seldavan.enecoapp.ui.screens.advance_check.details

import com.seldavan.enecoapp.ui.extensions.toToastProperties
import com.seldavan.enecoapp.shared.analytics.event.asScreenEvent
import com.seldavan.enecoapp.shared.common.util.Analytics
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckDetailViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.rememberScaffoldStateManager
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.screens.advance_check.details.component.AdvanceCheckDetailsComponent
import com.seldavan.enecoapp.ui.screens.advance_check.details.component.AdvanceCheckDetailsMessageComponent
import org.koin.compose.viewmodel.koinViewModel
import org.koin.compose.koinInject

/**
 * If a caller passes a null manager, the layout still creates its own, but
 * AdvanceCheckDetailsToast gets null and shows no toasts.
 */
@Composable
fun AdvanceCheckDetailsScreen(
    manager: ScaffoldStateManager? = rememberScaffoldStateManager(),
    model: AdvanceCheckDetailViewModel = koinViewModel(),
    seuc: SendEventUseCase = koinInject(),
    navigateToChangeAdvancePayment: () -> Unit,
    navigateToSuccess: () -> Unit,
    openChat: (CustomerCareEnum) -> Unit,
    navigateUp: () -> Unit
) {
    // Stays null until output first emits, so the content box starts empty.
    val outputState by model.output.collectAsState(initial = null)
    val action = model.action

    // The Unit key makes the event fire once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        seuc.execute(Analytics.Screen.ADVANCE_CHECK_DETAIL.screenName.asScreenEvent())
    }

    // Keyed on the action flow, so collection restarts only when the model returns a different
    // flow, and it is cancelled when the screen leaves composition.
    LaunchedEffect(action) {
        model.action.collect(AdvanceCheckActionHandler(
            onManualInput = navigateToChangeAdvancePayment,
            onOpenChat = openChat))
    }

    AdvanceCheckDetailsToast(manager, model)
    NavigationBarLayout(
        model = model,
        scaffoldStateManager = manager ?: rememberScaffoldStateManager(),
        onAction = { action ->
            when (action) {
                AdvanceCheckDetailViewModel.Action.ManualInput -> navigateToChangeAdvancePayment()
                is AdvanceCheckDetailViewModel.Action.OpenChat -> openChat(action.type)
                else -> { }
            }
        },
        onBack = navigateUp
    ) { _ ->
        Box(Modifier.fillMaxSize()) {
            // A null output, or content of any other type, leaves the box empty.
            when (val content = outputState?.content) {
                is AdvanceCheckDetailViewModel.Content.Advice -> AdvanceCheckDetailsComponent(content)
                is AdvanceCheckDetailViewModel.Content.Message -> AdvanceCheckDetailsMessageComponent(content, navigateToSuccess)
                else -> { }
            }
        }
    }
}

@Composable
fun AdvanceCheckDetailsToast(
    manager: ScaffoldStateManager? = rememberScaffoldStateManager(),
    viewModel: AdvanceCheckDetailViewModel
) {
    val context = LocalContext.current
    // The constant key keeps one collector for as long as the composable stays in composition,
    // using the context read at first composition.
    LaunchedEffect(true) {
        // Each toast model is shown through the scaffold state manager.
        viewModel.notifications.collect { manager?.showToast(it.toToastProperties(context)) }
    }
}
