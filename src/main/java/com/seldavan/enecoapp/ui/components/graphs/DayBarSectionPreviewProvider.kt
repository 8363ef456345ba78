/*
 * Supplies day-bar definitions to Compose previews by passing a DayBarDefinitionPreview instance
 * to the shared multi-label preview parameter provider, typed with VoidEvent.
 */
package com.seldavan.enecoapp.ui.components.graphs

import com.seldavan.enecoapp.shared.common.ui.design.component.DayBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DayBarDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

class DayBarSectionPreviewProvider :
    MultiLabelPreviewParameterProvider<DayBarDefinition<VoidEvent>>(
        DayBarDefinitionPreview()
    )
