/*
 * Shows a full-height modal bottom sheet whose content comes from the view model's details output:
 * a title, a body text, a spacer, and a link to customer care chat. Koin creates the view model
 * with the alert status and amount. Actions from the sheet go through handleAction to the
 * navigation callbacks.
 */
package com.seldavan.enecoapp.ui.screens.warningexplanation

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.viewmodel.warningexplanation.WarningExplanationViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AlertStatus
import com.seldavan.enecoapp.ui.components.layout.MaterialBottomSheetLayout
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The opt-in is required because rememberModalBottomSheetState is an experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WarningExplanationScreen(
    alertStatus: AlertStatus,
    amount: String,
    viewModel: WarningExplanationViewModel = koinViewModel { parametersOf(alertStatus, amount) },
    navigation: WarningExplanationScreenNavigation
) {
    // Maps view-model actions onto navigation. CloseScreen leaves the screen, and CustomerCare
    // opens chat with the customer care type that the action carries.
    fun handleAction(action: WarningExplanationViewModel.Action) {
        when (action) {
            is WarningExplanationViewModel.Action.CloseScreen -> navigation.navigateUp()
            is WarningExplanationViewModel.Action.CustomerCare -> navigation.navigateToChat(action.type)
        }
    }

    // Comes from the app-wide styling provider. The title and SetupViews both use this style.
    val warningExplanationStyle = appStyling.viewModelStyleProvider.warningExplanationStyle

    // skipPartiallyExpanded makes the sheet open straight to full height. A dismiss by gesture
    // calls navigateUp, the same as the CloseScreen action.
    MaterialBottomSheetLayout(
        model = viewModel,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onAction = ::handleAction,
        onDismiss = navigation.navigateUp,
        closeIconDefinition = { it.closeButtonProperties },
        content = {
            TextComponent(
                text = it.title,
                style = warningExplanationStyle.titleStyle
            )
            SetupViews(
                details = it,
                style = warningExplanationStyle
            )
        }
    )
}

@Composable
private fun SetupViews(details: WarningExplanationViewModel.Output.Details, style: WarningExplanationViewModel.Style) {
    Column {
        TextComponent(
            text = details.body,
            style = style.bodyStyle,
        )

        // The padding is a plain number that is turned into dp here, so it sets the space between
        // the body and the chat link.
        Spacer(modifier = Modifier.height(style.chatButtonTopPadding.dp))

        LinkComponent(
            linkDefinition = details.chatLinkProperties,
            style = style.chatLinkStyle
        )
    }
}
