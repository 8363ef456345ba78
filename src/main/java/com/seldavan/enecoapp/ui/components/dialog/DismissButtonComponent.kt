/*
 * Draws the dialog's dismiss button as a full-width, link-style button. Its label and action come
 * from the definition's dismiss button, and a click closes the dialog through dismissDialog.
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

internal class DismissButtonComponent<Event : AbstractEvent>(
    private val definition: DialogDefinition<Event>,
    private val handler: EventHandler<Event>,
    private val onDismiss: () -> Unit
) {
    /**
     * Unlike the primary button, this one is always drawn, since dismissButton is read without a
     * null check.
     */
    @Composable
    fun render() {
        // The label is upper-cased with Kotlin's locale-independent uppercase. The link style is
        // copied with only the font and the text colour replaced, and that colour is given only
        // for the active state; the background stays as the style provider returns it.
        ButtonComponent(
            definition = ButtonDefinition(
                text = definition.dismissButton.label.uppercase(),
                onClick = definition.dismissButton.action
            ),
            modifier = Modifier.fillMaxWidth(),
            style = appStyling.componentStyleProvider.buttonStyleProvider.buttonStyle(
                token = ButtonToken.LINK
            ).copy(
                foregroundColor = StateColor(active = ColorToken.BACKGROUND_PRIMARY.sharedColor),
                textFont = FontToken.BODY_S_STRONG.toFont()
            ),
            onClick = remember(definition, handler, onDismiss) {
                {
                    // This is the same close path as the dialog's dismiss request; remember keeps
                    // the lambda stable until the definition, handler or callback changes.
                    dismissDialog(definition, handler, onDismiss)
                }
            }
        )
    }
}
