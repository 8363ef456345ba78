/*
 * Feeds preview tooling a single MeterDisruptionDefinitionPreview sample, typed with VoidEvent,
 * through the shared multi-label preview parameter base class.
 */
package com.seldavan.enecoapp.ui.components.disruption

import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

class MeterDisruptionPreviewProvider : MultiLabelPreviewParameterProvider<MeterDisruptionDefinition<VoidEvent>>(
    MeterDisruptionDefinitionPreview(),
)
