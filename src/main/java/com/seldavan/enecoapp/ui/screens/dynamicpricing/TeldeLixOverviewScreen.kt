/*
 * Renders a dynamic-pricing overview screen in Compose. The screen gets its view model from Koin
 * using the product type, period and sign-up flag, then wraps the same content in either a
 * navigation-bar layout or an analytics layout. View model actions go through handleAction, which
 * either calls a navigation callback or stores a date picker definition in remembered state.
 * Content shows a date dialog while that state is non-null, and the dialog's dismiss callback sets
 * it back to null. Below the dialog, Content shows either a padded error view or a lazy list whose
 * middle item depends on the Output subtype.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.ui.components.input.DatePickerDialogComponent
import com.seldavan.enecoapp.ui.components.layout.AnalyticsLayout
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.layout.PaddedLayout
import com.seldavan.enecoapp.ui.extensions.toLocalDateHandler
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import kotlinx.datetime.LocalDate
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Both branches pass the same handler and render Content with the same arguments, so
 * navigationBarLayout changes only the surrounding layout and its back handling.
 */
@Composable
fun TeldeLixOverviewScreen(
    productType: ProductType? = null,
    navigationBarLayout: Boolean = false,
    period: Period? = null,
    navigateToManageSignUp: Boolean = false,
    navigateToMandate: () -> Unit,
    navigateToBannerInfo: () -> Unit,
    navigateToExplanation: () -> Unit,
    onNavigateUp: () -> Unit,
    viewModel: TeldeLixOverviewViewModel =
        koinViewModel {
            // These values reach the view model only when it comes from this default, so a caller
            // that passes its own viewModel bypasses them.
            parametersOf(productType, period, navigateToManageSignUp)
        },
) {
    // Because this is remembered, the same state object survives recomposition, so a picker opened
    // by an action stays open until the dismiss lambda clears it.
    val definition = remember { mutableStateOf<PlatformDatePickerDefinition<*>?>(null) }

    // The handler captures the navigation callbacks and the shared picker state, which lets
    // handleAction stay a plain non-composable function.
    val handler: (TeldeLixOverviewViewModel.Action) -> Unit = {
        handleAction(navigateToExplanation, navigateToBannerInfo, definition, it)
    }

    // The primary background and system bar insets apply to whichever layout is chosen below.
    Box(
        Modifier
            .background(ColorToken.BACKGROUND_PRIMARY.toColor())
            .systemBarsPadding(),
    ) {
        if (navigationBarLayout) {
            NavigationBarLayout(
                viewModel,
                navigationBar = { it.navigationBarProperties },
                onAction = handler,
                onBack = onNavigateUp,
            ) {
                // Content reads definition.value during composition, so setting or clearing it
                // recomposes this block to show or hide the dialog.
                Content(
                    it,
                    definition.value,
                    viewModel.provideStyle().markdownStyle,
                ) { definition.value = null }
            }
        } else {
            AnalyticsLayout(
                viewModel,
                onAction = handler,
            ) {
                Content(
                    it,
                    definition.value,
                    viewModel.provideStyle().markdownStyle,
                ) { definition.value = null }
            }
        }
    }
}

/**
 * The overview's actions, for the screen and its function-reference wrappers
 * (HandleActionReference): explanation and banner info navigate, a date picker request is kept in
 * the shared state until dismissed.
 */
internal fun handleAction(
    navigateToExplanation: () -> Unit,
    navigateToBannerInfo: () -> Unit,
    definition: MutableState<PlatformDatePickerDefinition<*>?>,
    action: TeldeLixOverviewViewModel.Action,
) {
    // A new OpenDatePicker replaces any definition already stored, so only the latest picker
    // request is shown.
    when (action) {
        is TeldeLixOverviewViewModel.Action.OpenExplanation -> navigateToExplanation()
        is TeldeLixOverviewViewModel.Action.ShowBannerInfo -> navigateToBannerInfo()
        is TeldeLixOverviewViewModel.Action.OpenDatePicker -> definition.value = action.picker
    }
}

@Composable
internal fun Content(
    output: TeldeLixOverviewViewModel.Output,
    datePickerDefinition: PlatformDatePickerDefinition<*>?,
    markdownStyle: MarkdownTextDefinition.Style,
    dismiss: () -> Unit,
) {
    // The dialog is drawn in addition to the output below, not instead of it, and a null
    // definition means no dialog.
    datePickerDefinition?.let {
        DatePickerDialogComponent(
            datePickerDefinition.currentDate,
            datePickerDefinition.minDate,
            datePickerDefinition.maxDate,
            // Falls back to a no-op when the event has no date handler
            onDateSelected = datePickerDefinition.onDateSelected.toLocalDateHandler()
                ?: remember<(LocalDate) -> Unit> { {} },
            onDismiss = dismiss,
        )
    }

    // An Error output fills the whole screen inside padding, while every OverviewOutput goes to
    // the scrollable list.
    when (output) {
        is TeldeLixOverviewViewModel.Output.Error -> {
            PaddedLayout(Modifier.fillMaxSize()) { ErrorItem(output)(this) }
        }

        is TeldeLixOverviewViewModel.Output.OverviewOutput -> {
            OverviewContent(output, markdownStyle)
        }
    }
}

@Composable
private fun OverviewContent(
    output: TeldeLixOverviewViewModel.Output.OverviewOutput,
    markdownStyle: MarkdownTextDefinition.Style,
) {
    // The dropdown and tab switch always come first, and the spacer and banner always come last.
    // Only the item between them depends on the output subtype.
    LazyColumn(Modifier.fillMaxWidth()) {
        item { DropdownItemLambda(output)(this) }

        item { TabSwitchItemLambda(output)(this) }

        // OverviewOutput subtypes other than these three fall to the empty branch and add no
        // middle item.
        when (output) {
            is TeldeLixOverviewViewModel.Output.Overview -> {
                item { LoadableOverviewLambda(output.chartInfo, output)(this) }
            }

            is TeldeLixOverviewViewModel.Output.DataError -> {
                item { PaddedOverviewContentItem(output) }
            }

            is TeldeLixOverviewViewModel.Output.NoData -> {
                // This is the only item with an explicit key, so the list tracks it by "noData"
                // rather than by position.
                item("noData") { NoDataItem(output, markdownStyle) }
            }

            else -> {}
        }

        // The X_5 spacing token separates the subtype-specific content from the banner.
        item { SpacingComponent(height = SpacingToken.X_5.toDp()) }

        item { BannerItem(output) }
    }
}
