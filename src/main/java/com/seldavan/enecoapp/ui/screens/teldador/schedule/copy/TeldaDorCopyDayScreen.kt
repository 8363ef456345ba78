/*
 * Hosts the copy-day screen. It builds or accepts a CopyDayScheduleViewModel keyed by the enabled
 * flag and the day index, then hands it to NavigationBarLayout with the themed colours. Each
 * output is rendered through CopyDayScreenBodyLambda. A Close action may show a toast through the
 * scaffold manager before navigating up, while a back press navigates up directly with no toast.
 */
package com.seldavan.enecoapp.ui.screens.teldador.schedule.copy

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.copy.CopyDayScheduleViewModel
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.extensions.toToastProperties
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.rememberScaffoldStateManager
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The defaults let callers omit the scaffold manager and the view model. Koin receives its
 * parameters in the order enabled, then dayIndex, and that order must match how the definition
 * reads them.
 */
@Composable
fun TeldaDorCopyDayScreen(
    dayIndex: Int,
    enabled: Boolean,
    scaffoldStateManager: ScaffoldStateManager = rememberScaffoldStateManager(),
    onNavigateUp: () -> Unit,
    viewModel: CopyDayScheduleViewModel = koinViewModel { parametersOf(enabled, dayIndex) },
) {
    // The context is read here, during composition, because the onAction lambda runs later,
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // copy keeps every other theme colour and overrides only the background.
    NavigationBarLayout(
        model = viewModel,
        colors = MaterialThemeProvider.provideColors().copy(
            background = ColorToken.BACKGROUND_PRIMARY.toColor()
        ),
        scaffoldStateManager = scaffoldStateManager,
        onAction = { action: CopyDayScheduleViewModel.Action ->
            when (action) {
                is CopyDayScheduleViewModel.Action.Close -> {
                    // A null toastViewModel closes the screen silently; otherwise the toast is
                    // shown before navigation.
                    action.toastViewModel?.let {
                        scaffoldStateManager.showToast(it.toToastProperties(context))
                    }
                    onNavigateUp()
                }
            }
        },
        onBack = onNavigateUp,
    ) { output: CopyDayScheduleViewModel.Output ->
        CopyDayScreenBodyLambda(output)
    }
}
