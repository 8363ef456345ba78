/*
 * Binds NoopPreviewParameter to ActionCardDefinition of VoidEvent, declaring no values and no
 * other members of its own.
 */
package com.seldavan.enecoapp.ui.preview.card

import com.seldavan.enecoapp.shared.common.ui.design.component.ActionCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

internal class ActionCardPreviewProvider : NoopPreviewParameter<ActionCardDefinition<VoidEvent>>()
