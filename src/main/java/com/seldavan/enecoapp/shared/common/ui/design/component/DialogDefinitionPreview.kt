/*
 * Supplies one named sample dialog, with a title, a body and both buttons, for previewing the
 * dialog component with VoidEvent as its event type.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class DialogDefinitionPreview : PreviewProvider<DialogDefinition<VoidEvent>>() {
    /**
     * Because this is a getter, each read builds a new list; neither button sets an action, so
     * both actions stay null.
     */
    override val previews: List<Preview<DialogDefinition<VoidEvent>>>
        get() = listOf(
            Preview(
                name = "Default",
                properties = DialogDefinition(
                    title = "Title",
                    body = "Body",
                    primaryButton = DialogDefinition.Button(
                        label = "Submit",
                    ),
                    dismissButton = DialogDefinition.Button(
                        label = "Cancel",
                    ),
                )
            ),
        )
}
