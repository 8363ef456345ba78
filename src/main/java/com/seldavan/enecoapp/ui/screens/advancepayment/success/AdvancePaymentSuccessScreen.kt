/*
 * Shows a success screen built entirely from a view model's output: a header image, a card of
 * texts, an optional link and a primary button. The public composable passes the model, resolved
 * through Koin by default, to ScreenLayout along with two lambdas. The content lambda receives an
 * Output and draws it through the private content composable. The action handler turns each Action
 * into a call to one of the two navigation callbacks, so this file holds no navigation logic of
 * its own.
 */
package com.seldavan.enecoapp.ui.screens.advancepayment.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountSuccessViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.layout.CardLayout
import com.seldavan.enecoapp.ui.components.layout.ScreenLayout
import com.seldavan.enecoapp.ui.components.link.LinkComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import androidx.compose.material.Divider
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Because the model parameter has a default, callers normally omit it, and a caller can still pass
 * a prepared instance.
 */
@Composable
fun AdvancePaymentSuccessScreen(
    scaffoldStateManager: ScaffoldStateManager,
    model: InstallmentAmountSuccessViewModel = koinViewModel(),
    onClose: () -> Unit,
    onNavigateToTermAmountBuildUpScreen: (returnToSuccess: Boolean) -> Unit,
) {
    ScreenLayout(
        model = model,
        scaffoldStateManager = scaffoldStateManager,
        onAction = { action ->
            when (action) {
                InstallmentAmountSuccessViewModel.Action.Close -> onClose()
                is InstallmentAmountSuccessViewModel.Action.GoToTermAmountBuildUpScreen -> {
                    // The flag from the action is passed on unchanged as the returnToSuccess
                    // argument.
                    onNavigateToTermAmountBuildUpScreen(action.isFromSuccessScreen)
                }
            }
        }
    ) { output ->
        InstallmentAmountSuccessContent(output)
    }
}

@Composable
private fun InstallmentAmountSuccessContent(output: InstallmentAmountSuccessViewModel.Output) {
    // Box stacks its children in order, so the column drawn after the image lies over it rather
    // than below it.
    Box(modifier = Modifier.fillMaxHeight().fillMaxWidth()) {
        // Vertical position of the divider, updated on layout
        var dividerPosition by remember { mutableStateOf(0f) }
        ImageComponent(
            ImageDefinition(output.image, contentScale = ImageDefinition.ContentScale.CROP),
            Modifier.fillMaxWidth()
        )
        // SpaceBetween, combined with the weighted inner column, pins the button to the bottom
        // edge inside X_5 horizontal and X_8 vertical padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = SpacingToken.X_5.toDp(), vertical = SpacingToken.X_8.toDp()),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // With weight 1f and fill true, this column takes all height the button leaves free.
            // Center then places the card and link in the middle of that space.
            Column(
                modifier = Modifier.weight(1f, true),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // IntrinsicSize.Max sizes the card to the largest intrinsic height of its content.
                CardLayout(Modifier.height(IntrinsicSize.Max)) {
                    Column {
                        AttributedTextComponent(output.title)
                        SpacingComponent(height = SpacingToken.X_2.toDp())
                        AttributedTextComponent(output.subtitle)
                        AttributedTextComponent(output.amount)
                        SpacingComponent(height = SpacingToken.X_4.toDp())
                        // The arguments are the modifier, the FORM_BORDER_DEFAULT colour, a 1 dp
                        // thickness and a 0 dp start indent. The callback stores the divider's y
                        // offset from the root on every placement.
                        Divider(
                            Modifier.onGloballyPositioned { coordinates ->
                                dividerPosition = coordinates.positionInRoot().y
                            },
                            ColorToken.FORM_BORDER_DEFAULT.toColor(),
                            1.dp,
                            0.dp
                        )
                        SpacingComponent(height = SpacingToken.X_4.toDp())
                        AttributedTextComponent(output.body)
                    }
                }
                // Copying the property into a local val lets Kotlin smart-cast it to non-null
                // inside the if.
                val buildUpEntryLink = output.buildUpEntryLink
                if (buildUpEntryLink != null) {
                    // The gap is added only together with the link, so no empty space remains when
                    // the link is null.
                    SpacingComponent(height = SpacingToken.X_8.toDp())
                    LinkComponent(buildUpEntryLink, Modifier.align(Alignment.CenterHorizontally))
                }
            }
            // The button spans the full width and takes the PRIMARY_BIG style from the shared
            // styling provider.
            ButtonComponent(
                output.button,
                Modifier.fillMaxWidth(),
                style = appStyling.componentStyleProvider.buttonStyleProvider.buttonStyle(ButtonToken.PRIMARY_BIG)
            )
        }
    }
}
