package com.seldavan.enecoapp.ui.components.card

import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineCardDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

/**
 * Custom preview provider for TimelineCard components
 */
class TimelineCardPreviewProvider : MultiLabelPreviewParameterProvider<TimelineCardDefinition<VoidEvent>>(TimelineCardDefinitionPreview())
