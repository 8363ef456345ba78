/*
 * Shows the installment amount build-up in a Material bottom sheet. The Koin view model receives
 * the success-screen flag through parametersOf. The layout takes a remembered action handler and a
 * dismiss callback, and AmountBuildupContent places each section in its own LazyColumn item. The
 * AmountBuildupRow overloads pick a row component by the row's static type.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel
import com.seldavan.enecoapp.ui.components.layout.MaterialBottomSheetLayout
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import com.seldavan.enecoapp.ui.components.text.BodySDefaultTextComponent
import com.seldavan.enecoapp.ui.components.text.MarkdownTextV2Component
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Bottom sheet with the build-up of the installment amount; the flag tells the view model whether
 * the sheet opens from the success screen. Closing navigates up.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InstallmentAmountBuildupScreen(
    isComingFromSuccessScreen: Boolean,
    onNavigateUp: () -> Unit,
    model: InstallmentAmountBuildupViewModel = koinViewModel { parametersOf(isComingFromSuccessScreen) },
    style: InstallmentAmountBuildupViewModel.Style = appStyling.viewModelStyleProvider.amountBuildupStyle,
) {
    // Dismissing the sheet calls onNavigateUp directly; the action handler is remembered on
    // onNavigateUp and rebuilt only when that callback changes.
    MaterialBottomSheetLayout(
        model = model,
        onAction = remember(onNavigateUp) { HandleActionReference(onNavigateUp) },
        onDismiss = onNavigateUp,
        closeIconDefinition = { it.closeButtonProperties },
        content = BottomSheetContent(style),
    )
}

internal fun handleAction(handler: () -> Unit, action: InstallmentAmountBuildupViewModel.Action) {
    // CloseScreen is matched by equality and runs the given handler; no other action has a branch
    // here.
    when (action) {
        InstallmentAmountBuildupViewModel.Action.CloseScreen -> handler()
    }
}

/**
 * Title, subtitle, the category tables, subtotal, total, disclaimer and the check-more row, in
 * that order.
 */
@Composable
internal fun AmountBuildupContent(
    amountBuildup: InstallmentAmountBuildupViewModel.Output.AmountBuildup,
    style: InstallmentAmountBuildupViewModel.Style,
) {
    // Each section is a single item, so all category tables share one item and are composed
    // together rather than one item per table.
    LazyColumn {
        item { ScreenTitleItem(style)(amountBuildup) }
        // The object built here is passed directly as the item's content, so it has to serve as a
        // LazyItemScope composable lambda.
        item(content = SubtitleItem(style, amountBuildup))
        // The table builder is invoked with this item's LazyItemScope as its argument.
        item { LazyAmountBuildupContent(amountBuildup, style)(this) }
        item(content = SubTotalRowItem(amountBuildup))
        item(content = TotalRowItem(amountBuildup))
        item { LoadableContent(amountBuildup.disclaimer) { BodySDefaultTextComponent(it) } }
        item(content = CheckMoreSectionItem(style, amountBuildup))
    }
}

/**
 * These overloads resolve at compile time by the argument's declared type: a TotalRow, a
 * SubTotalRow or plain markdown text.
 */
@Composable
internal fun AmountBuildupRow(row: InstallmentAmountBuildupViewModel.TotalRow) = TotalRowContent(row)

@Composable
internal fun AmountBuildupRow(row: InstallmentAmountBuildupViewModel.SubTotalRow) = SubTotalRowContent(row)

@Composable
internal fun AmountBuildupRow(row: MarkdownTextDefinition) = MarkdownTextV2Component(row)

@Composable
internal fun AmountBuildupSubtitle(subtitle: MarkdownTextDefinition) = MarkdownTextV2Component(subtitle)
