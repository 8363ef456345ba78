/*
 * Pairs an InlineMessageDefinition, typed by its event type, with an
 * InlineMessageDefinition.Style, and adds no logic of its own.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class NoDataMessage<Event : AbstractEvent>(
  val properties: InlineMessageDefinition<Event>,
  val style: InlineMessageDefinition.Style
)
