/*
 * Supplies TimeSlotDefinition samples from TimeSlotDefinitionPreview to previews through the
 * shared MultiLabelPreviewParameterProvider base.
 */
package com.seldavan.enecoapp.ui.components.schedule

import com.seldavan.enecoapp.shared.common.ui.design.component.TimeSlotDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TimeSlotDefinitionPreview
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

class TeldaDorWidgetPreviewProvider :
    MultiLabelPreviewParameterProvider<TimeSlotDefinition>(TimeSlotDefinitionPreview())
