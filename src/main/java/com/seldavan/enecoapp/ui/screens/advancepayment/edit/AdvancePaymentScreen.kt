/*
 * Builds the advance payment edit screen from a view model that Koin supplies by default, and
 * hands each output to AdvancePaymentOutputLayout for drawing. NavigationBarLayout receives the
 * view model and the scaffold state. Each action the view model emits is turned into one of the
 * caller's navigation callbacks, and back goes to onNavigateUp.
 */
package com.seldavan.enecoapp.ui.screens.advancepayment.edit

import androidx.compose.runtime.Composable

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.SteppingInstallmentAmountViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AlertStatus
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout

import org.koin.compose.viewmodel.koinViewModel

@Composable
fun AdvancePaymentScreen(
    scaffoldStateManager: ScaffoldStateManager,
    model: SteppingInstallmentAmountViewModel = koinViewModel(),
    navigateToCustomerCare: (CustomerCareEnum) -> Unit,
    navigateToSuccess: () -> Unit,
    navigateToReadMore: (AlertStatus, String?) -> Unit,
    navigateToTermAmountBuildUpScreen: (Boolean) -> Unit,
    onNavigateUp: () -> Unit
) {
    // The when handles four Action types and passes their values through unchanged, such as the
    // alert status and optional amount for ReadMore and the isFromSuccessScreen flag for the term
    // amount screen.
    NavigationBarLayout(
        model = model,
        scaffoldStateManager = scaffoldStateManager,
        onAction = { action ->
            when (action) {
                is SteppingInstallmentAmountViewModel.Action.GoToCustomerCare -> navigateToCustomerCare(action.type)
                is SteppingInstallmentAmountViewModel.Action.ShowSuccess -> navigateToSuccess()
                is SteppingInstallmentAmountViewModel.Action.ReadMore -> navigateToReadMore(action.alertStatus, action.amount)
                is SteppingInstallmentAmountViewModel.Action.GoToTermAmountBuildUpScreen -> navigateToTermAmountBuildUpScreen(action.isFromSuccessScreen)
            }
        },
        onBack = onNavigateUp
    ) { output -> AdvancePaymentOutputLayout(output = output) }
}
