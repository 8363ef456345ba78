/*
 * Shows the monthly usage overview. UsageOverviewScreen may preselect a product on the view model,
 * then builds a remembered handler that turns view-model actions into the caller's navigation
 * callbacks. It passes both to UsageOverviewLayout, which uses NavigationBarLayout when a back
 * callback exists and ScreenLayout otherwise. Both layouts render UsageOverviewWidget, which maps
 * each Output state to an error, loading, mandate-permission or overview component.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.ui.screens.usage.timeline.components.UsageOverviewComponent
import com.seldavan.enecoapp.ui.screens.usage.timeline.components.UsageMonthOverviewLoadingComponent
import com.seldavan.enecoapp.ui.components.mandate.MandatePermissionComponent
import com.seldavan.enecoapp.ui.components.layout.PaddedLayout
import com.seldavan.enecoapp.ui.components.error.ErrorComponent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel.Action
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel.Output
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.layout.ScreenLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor
import kotlinx.datetime.LocalDate

@Composable
fun UsageOverviewScreen(
    type: UsageOverviewType? = null,
    enabled: Boolean = true,
    navigateToUsage: (UsageOverviewType, year: Int, month: Int) -> Unit,
    navigateToMandate: () -> Unit,
    navigateBack: (() -> Unit)?,
    onProductSelected: (ProductNameEnum, day: LocalDate) -> Unit = { _, _ -> },
    onProductHourSelected: (ProductNameEnum, day: LocalDate, hour: Int) -> Unit = { _, _, _ -> },
    model: UsageOverviewViewModel,
) {
    // Runs on every recomposition while type is non-null, so selectProduct is called again each
    // time the screen recomposes. With a null type, the view model's current selection is left
    // untouched.
    type?.let { model.selectProduct(it) }

    // The background is applied first and then the system bars padding, so the padding is painted
    // with the background.
    val screenModifier =
        Modifier.background(ColorToken.BACKGROUND_PRIMARY.toColor()).systemBarsPadding()

    // Forward view-model actions to the navigation callbacks
    val handleAction =
        remember(navigateToMandate, navigateToUsage, onProductSelected, onProductHourSelected) {
            // Keyed on the four callbacks it uses, so it is recreated only when one of them
            // changes. navigateBack is absent from the key because it goes to the layout directly
            // rather than through this handler.
            fun(action: Action) {
                when (action) {
                    Action.GoToMandate -> navigateToMandate()
                    is Action.GoToUsage -> navigateToUsage(action.selectedProductType, action.selectedYear, action.selectedMonth)
                    is Action.GoToUsageDayBreakdownInfo -> onProductSelected(action.product, action.selectedDate)
                    is Action.GoToUsageHourBreakdownInfo -> onProductHourSelected(action.product, action.selectedDate, action.selectedHour)
                }
            }
        }

    // The enabled flag only decides whether the navigation bar is shown. The content lambda
    // renders the widget in every case.
    UsageOverviewLayout(
        model = model,
        onAction = handleAction,
        navigateBack = navigateBack,
        modifier = screenModifier,
        enabled = enabled,
        content = { output ->
            UsageOverviewWidget(output = output)
        },
    )
}

@Composable
private fun UsageOverviewLayout(
    model: UsageOverviewViewModel,
    onAction: (Action) -> Unit,
    navigateBack: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    content: @Composable (Output) -> Unit,
) {
    Box(modifier = modifier) {
        // A non-null back callback selects the layout with a navigation bar. When navigateBack is
        // null, ScreenLayout is used with no bar at all, and enabled then has no effect.
        if (navigateBack != null) {
            NavigationBarLayout(
                model = model,
                // The bar (with its back action) is shown only while enabled.
                navigationBar = { if (enabled) NavigationBarDefinition<UsageOverviewViewModel.Event>(title = "", showBackAction = true) else null },
                onAction = onAction,
                onBack = navigateBack,
                content = content,
            )
        } else {
            ScreenLayout(
                model = model,
                onAction = onAction,
                content = content,
            )
        }
    }
}

@Composable
private fun UsageOverviewWidget(output: Output) {
    when (output) {
        is Output.Error -> PaddedLayout(Modifier.fillMaxWidth(1f)) {
            ErrorComponent(output.errorProperties)
        }

        // Loading is matched by equality rather than a type check, and its branch is the only one
        // that passes nothing from the output.
        Output.Loading -> UsageMonthOverviewLoadingComponent()
        is Output.NoMandate -> MandatePermissionComponent(output.mandateProperties)
        is Output.Overview -> UsageOverviewComponent(output)
    }
}
