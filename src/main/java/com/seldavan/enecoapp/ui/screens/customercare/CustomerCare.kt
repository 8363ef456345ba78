package com.seldavan.enecoapp.ui.screens.customercare

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.viewmodel.customercare.CustomerCareIntroViewModel
import com.seldavan.enecoapp.ui.components.layout.BottomSheetLayout
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows the customer care intro as a bottom sheet. The view model is resolved with the given enum
 * as its parameter. Only OpenChat actions are handled; every other action is ignored.
 */
@Composable
fun CustomerCare(
    customerCareEnum: CustomerCareEnum,
    model: CustomerCareIntroViewModel = koinViewModel { parametersOf(customerCareEnum) },
    onDismiss: () -> Unit = {},
    openCustomerCare: (CustomerCareEnum) -> Unit,
) {
    BottomSheetLayout(
        model = model,
        onAction = { action ->
            if (action is CustomerCareIntroViewModel.Action.OpenChat) {
                val cce = action.enum
                // The chosen chat is opened before the sheet is dismissed, so the caller receives
                // the enum while this sheet is still shown.
                openCustomerCare(cce)
                onDismiss()
            }
        },
        content = ComposableSingletons.CustomerCareKt.lambda_1,
        onDismiss = onDismiss,
        footer = ComposableSingletons.CustomerCareKt.lambda_2,
    )
}
