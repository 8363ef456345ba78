/*
 * Shows an intro message in a bottom sheet before sending the user to a customer care chat. The
 * view model comes from Koin, created with the given CustomerCareEnum as its parameter.
 * BottomSheetLayout passes the model's Output to the content lambda, which draws the title,
 * message and button, and passes Action values to onAction. Closing the sheet and opening the chat
 * both end by calling onRestart.
 */
package com.seldavan.enecoapp.ui.screens.customercare

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.viewmodel.customercare.CustomerCareIntroViewModel
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.layout.BottomSheetLayout
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen showing intro message before navigate user to chat with one of contacts.
 */
@Composable
fun CustomerCareIntroScreen(
    customerCareEnum: CustomerCareEnum,
    model: CustomerCareIntroViewModel = koinViewModel(parameters = { parametersOf(customerCareEnum) }),
    onRestart: () -> Unit = {},
    openCustomerCare: (CustomerCareEnum) -> Unit
) {
    // onClose reuses onRestart, so dismissing the sheet resets the flow the same way as finishing
    // it through the chat action.
    BottomSheetLayout(
        model = model,
        content = { output: CustomerCareIntroViewModel.Output ->
            TextComponent(
                text = output.title,
                FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY)
            )
            Column(
                modifier = Modifier.padding(SpacingToken.X_5.toDp()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextComponent(
                    text = output.message,
                    FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY)
                )
                // A fixed X_8 gap separates the message from the button inside the X_5-padded
                // column.
                SpacingComponent(height = SpacingToken.X_8.toDp())
                ButtonComponent(output.button)
            }
        },
        onAction = {
            when (it) {
                is CustomerCareIntroViewModel.Action.OpenChat -> {
                    // The contact to open comes from the action's enum, not from the screen's
                    // customerCareEnum parameter.
                    openCustomerCare(it.enum)
                    // This runs only after openCustomerCare, so the chat is requested before the
                    // intro flow is reset; with the default empty lambda nothing is reset.
                    onRestart()
                }
            }
        },
        onClose = onRestart
    )
}
