/*
 * Binds NoopPreviewParameter to DayBarDefinition of VoidEvent, declaring no values or members
 * beyond the parent's.
 */
package com.seldavan.enecoapp.ui.preview.graph

import com.seldavan.enecoapp.shared.common.ui.design.component.DayBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

internal class DayBarSectionPreviewProvider : NoopPreviewParameter<DayBarDefinition<VoidEvent>>()
