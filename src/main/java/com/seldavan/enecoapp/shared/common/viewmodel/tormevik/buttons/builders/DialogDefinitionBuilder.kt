/*
 * Contract for building a dialog from an event and its content, where the dialog's buttons emit
 * events of the same type E.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.builders

import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

interface DialogDefinitionBuilder<E : AbstractEvent, C> {
    fun buildDialog(event: E, content: C): DialogDefinition<E>
}
