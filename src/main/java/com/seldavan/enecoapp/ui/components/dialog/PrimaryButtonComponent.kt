/*
 * Draws the dialog's optional primary button as a full-width filled button. It is built like the
 * dismiss button but adds a background colour for the active, pressed and disabled states, and
 * clicking it also closes the dialog through dismissDialog.
 */
package com.seldavan.enecoapp.ui.components.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.StateColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.toFont
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.layout.EventHandler

internal class PrimaryButtonComponent<Event : AbstractEvent>(
    private val definition: DialogDefinition<Event>,
    private val handler: EventHandler<Event>,
    private val onDismiss: () -> Unit
) {
    @Composable
    fun render() {
        // When the definition has no primary button, nothing is emitted and the AlertDialog's
        // confirm slot stays empty.
        val primaryButton = definition.primaryButton ?: return

        // Starts from the same link style as the dismiss button, then swaps in the text colour,
        // the font and a three-state background; the label is upper-cased the same way.
        ButtonComponent(
            definition = ButtonDefinition(
                text = primaryButton.label.uppercase(),
                onClick = primaryButton.action
            ),
            modifier = Modifier.fillMaxWidth(),
            style = appStyling.componentStyleProvider.buttonStyleProvider.buttonStyle(
                token = ButtonToken.LINK
            ).copy(
                foregroundColor = StateColor(active = ColorToken.BACKGROUND_PRIMARY.sharedColor),
                backgroundColor = StateColor(
                    active = ColorToken.FOREGROUND_BRAND.sharedColor,
                    pressed = ColorToken.BUTTON_SECONDARY_VAR2.sharedColor,
                    disabled = ColorToken.LEGACY_BUTTON_DISABLED.sharedColor
                ),
                textFont = FontToken.BODY_S_STRONG.toFont()
            ),
            onClick = remember(definition, handler, onDismiss) {
                {
                    // Pressing this button runs the same dismissDialog path as the dismiss button,
                    // so the definition's onDismiss event and the caller's callback both follow.
                    // The button's own action is passed separately in the ButtonDefinition.
                    dismissDialog(definition, handler, onDismiss)
                }
            }
        )
    }
}
