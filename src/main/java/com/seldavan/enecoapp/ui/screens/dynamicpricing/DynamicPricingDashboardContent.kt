/*
 * Picks what the dynamic pricing dashboard body shows from the view model's current output. An
 * Error output draws the error component with its error properties. A Default output is passed,
 * together with every callback and dependency, to Content. The callbacks, the context, the
 * scaffold state manager and the optional result launcher are fixed at construction, so the same
 * instance can be invoked again whenever a new output arrives.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.error.ErrorComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp
import kotlinx.datetime.LocalDate

class DynamicPricingDashboardContent(
    val onPriceDetails: (ProductType, Boolean) -> Unit,
    val onTariffSelected: (UsageOverviewType, Period) -> Unit,
    val onRefresh: () -> Unit,
    val onDateSelected: (CustomerCareEnum) -> Unit,
    val onBack: () -> Unit,
    val onHelp: () -> Unit,
    val onRetry: () -> Unit,
    val onDismiss: () -> Unit,
    val onItemAction: (EnergyType, LocalDate?) -> Unit,
    val context: Context,
    val scaffoldStateManager: ScaffoldStateManager,
    val navigationHandler: ManagedActivityResultLauncher<Intent, ActivityResult>?,
) {
    @Composable
    operator fun invoke(output: DynamicPricingDashboardViewModel.Output) {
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
