/*
 * Shows a customer care intro as a bottom sheet. A view model renders into the sheet: Koin
 * resolves it with the given enum. The sheet shows a heading, a padded message and a footer
 * button. Only an OpenChat action is handled. It passes the action's enum to the caller and then
 * dismisses the sheet.
 */
package com.seldavan.enecoapp.ui.screens.customercare

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.viewmodel.customercare.CustomerCareIntroViewModel
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.layout.BottomSheetLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Unless a model is passed in, Koin builds one with customerCareEnum as its parameter. onDismiss
 * defaults to doing nothing, so only openCustomerCare must be supplied.
 */
@Composable
fun CustomerCare(
    customerCareEnum: CustomerCareEnum,
    model: CustomerCareIntroViewModel = koinViewModel { parametersOf(customerCareEnum) },
    onDismiss: () -> Unit = {},
    openCustomerCare: (CustomerCareEnum) -> Unit,
) {
    // Closing the sheet and dismissing after a chat is opened both go through the same onDismiss
    // callback.
    BottomSheetLayout(
        model = model,
        onAction = { action ->
            if (action is CustomerCareIntroViewModel.Action.OpenChat) {
                // The enum is taken from the action, not from the customerCareEnum parameter, so
                // the chat opened is whichever one the view model reports.
                val cce = action.enum
                openCustomerCare(cce)
                // Dismissal runs only after the chat has been opened. Any action other than
                // OpenChat reaches neither call.
                onDismiss()
            }
        },
        // Title and message as on the intro screen; the chat button sits in the sheet's footer.
        content = { output: CustomerCareIntroViewModel.Output ->
            TextComponent(
                text = output.title,
                FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY)
            )
            Column(modifier = Modifier.padding(SpacingToken.X_5.toDp())) {
                // Only the message sits inside the padded column; the title above it gets no
                // padding here.
                TextComponent(
                    text = output.message,
                    FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY)
                )
            }
        },
        onClose = onDismiss,
        footer = { output: CustomerCareIntroViewModel.Output -> ButtonComponent(output.button) },
    )
}
