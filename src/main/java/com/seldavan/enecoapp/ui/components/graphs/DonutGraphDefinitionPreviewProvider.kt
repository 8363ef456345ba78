/*
 * Supplies donut graph definitions to Compose previews by wrapping a DonutGraphDefinitionPreview
 * in the shared multi-label preview parameter provider, with the event type fixed to VoidEvent.
 */
package com.seldavan.enecoapp.ui.components.graphs

import com.seldavan.enecoapp.shared.common.ui.design.component.graph.DonutGraphDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.graph.DonutGraphDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

class DonutGraphDefinitionPreviewProvider :
    MultiLabelPreviewParameterProvider<DonutGraphDefinition<VoidEvent>>(
        DonutGraphDefinitionPreview()
    )
