/*
 * Binds NoopPreviewParameter to ButtonDefinition of any VoidEvent subtype, via out projection,
 * adding nothing beyond the inherited values getter.
 */
package com.seldavan.enecoapp.ui.preview.button

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

internal class ButtonPreviewProvider : NoopPreviewParameter<ButtonDefinition<out VoidEvent>>()
