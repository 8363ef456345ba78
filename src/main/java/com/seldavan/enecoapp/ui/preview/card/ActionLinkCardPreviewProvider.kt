/*
 * Binds NoopPreviewParameter to ActionLinkCardDefinition of VoidEvent; the values getter is
 * inherited unchanged from the parent.
 */
package com.seldavan.enecoapp.ui.preview.card

import com.seldavan.enecoapp.shared.common.ui.design.component.ActionLinkCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

internal class ActionLinkCardPreviewProvider : NoopPreviewParameter<ActionLinkCardDefinition<VoidEvent>>()
