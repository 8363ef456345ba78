/*
 * Binds NoopPreviewParameter to StackedButtonGroupDefinition with the invariant VoidEvent
 * argument; all behaviour comes from the parent class.
 */
package com.seldavan.enecoapp.ui.preview.button

import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

internal class StackedButtonGroupPreviewProvider : NoopPreviewParameter<StackedButtonGroupDefinition<VoidEvent>>()
