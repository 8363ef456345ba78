/*
 * Draws a bottom sheet for editing a phone number and an email address, using a view model that
 * Koin supplies when none is passed in. BottomSheetLayout takes the model, sends user actions to
 * the caller's action callback and closes through onNavigateUp. Each output shows its navigation
 * bar title first. A Default output then shows the form, and an Error output shows only an error
 * message. Styling is read from the model once and shared by both branches.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.ChangeContactPreferencesViewModel
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.card.paddingModifier
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent
import com.seldavan.enecoapp.ui.components.input.TextInputComponent
import com.seldavan.enecoapp.ui.components.layout.BottomSheetLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent
import org.koin.androidx.compose.koinViewModel

@Composable
fun ChangeCustomerInfo(
    model: ChangeContactPreferencesViewModel = koinViewModel(),
    action: (ChangeContactPreferencesViewModel.Action) -> Unit,
    onNavigateUp: () -> Unit,
) {
    // provideStyle runs only on the first composition. remember keeps the result across
    // recompositions, and nothing here writes to the state again.
    val style = remember { mutableStateOf(model.provideStyle()) }

    BottomSheetLayout(
        model = model,
        onAction = action,
        onClose = onNavigateUp,
        content = {
            TextComponent(it.navigationBarProperties.title, style.value.titleTextStyle)
            when (it) {
                is ChangeContactPreferencesViewModel.Output.Default -> it.DefaultContent(style.value)
                is ChangeContactPreferencesViewModel.Output.Error -> it.ErrorContent(style.value)
            }
        }
    )
}

@Composable
private fun ChangeContactPreferencesViewModel.Output.Default.DefaultContent(style: ChangeContactPreferencesViewModel.Style) {
    Column(
        modifier = Modifier.paddingModifier(
            style.contentPadding.bottom,
            style.contentPadding.leading,
            style.contentPadding.top,
            style.contentPadding.trailing,
        ),
        verticalArrangement = Arrangement.spacedBy(style.spacing.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The inline message appears above the inputs only when the Default output carries one.
        // Otherwise the form starts with the phone field.
        message?.run {
            InlineMessageComponent(this, style = style.errorStyle)
        }

        // The keyboard types choose a phone or an email keypad. The field contents and state come
        // from the output's properties.
        TextInputComponent(properties = phoneNumber, keyboardType = KeyboardType.Phone)
        TextInputComponent(properties = emailAddress, keyboardType = KeyboardType.Email)
        ButtonComponent(button)
    }
}

@Composable
private fun ChangeContactPreferencesViewModel.Output.Error.ErrorContent(style: ChangeContactPreferencesViewModel.Style) {
    Column(
        modifier = Modifier.paddingModifier(
            style.contentPadding.bottom,
            style.contentPadding.leading,
            style.contentPadding.top,
            style.contentPadding.trailing,
        ),
        verticalArrangement = Arrangement.spacedBy(style.spacing.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The Error output uses the same padding, spacing and error style as the form. It shows
        // only its message, with no inputs or button.
        InlineMessageComponent(message, style = style.errorStyle)
    }
}
