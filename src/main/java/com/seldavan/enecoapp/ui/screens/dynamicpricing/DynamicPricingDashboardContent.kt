package com.seldavan.enecoapp.ui.screens.dynamicpricing

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.error.ErrorComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp
import navigation.NavigationHandler

/**
 * Holds every callback and handle the dashboard needs, so the composable entry point only takes
 * the view model output. All of them are forwarded unchanged to Content.
 */
class DynamicPricingDashboardContent(
    val onPriceDetails: (String, ContractType) -> Unit,
    val onTariffSelected: (ContractTypeVO, LiveTeldeLixState) -> Unit,
    val onRefresh: () -> Unit,
    val onDateSelected: (String) -> Unit,
    val onBack: () -> Unit,
    val onHelp: () -> Unit,
    val onRetry: () -> Unit,
    val onDismiss: () -> Unit,
    val onItemAction: (DashboardAction, String?) -> Unit,
    val context: Context,
    val scaffoldStateManager: ScaffoldStateManager,
    val navigationHandler: NavigationHandler,
) {
    @Composable
    operator fun invoke(output: DynamicPricingDashboardViewModel.Output) {
        // The when covers Error and Default; adding another Output subtype needs a branch here, or
        // the when stops compiling if Output is sealed. An error draws only the error component
        // with X_5 padding on all sides, with none of the dashboard content or callbacks.
        when (output) {
            is DynamicPricingDashboardViewModel.Output.Error ->
                ErrorComponent(
                    properties = output.errorProperties,
                    modifier =
                        Modifier.padding(
                            SpacingToken.X_5.toDp(),
                        ),
                )
            is DynamicPricingDashboardViewModel.Output.Default ->
                Content(
                    output,
                    onPriceDetails,
                    onTariffSelected,
                    onRefresh,
                    onDateSelected,
                    onBack,
                    onHelp,
                    onRetry,
                    onDismiss,
                    onItemAction,
                    context,
                    scaffoldStateManager,
                    navigationHandler,
                )
        }
    }
}
