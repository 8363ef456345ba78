/*
 * Supplies RibbonDefinitionPreview samples, with the event type fixed to VoidEvent, to previews
 * through the shared MultiLabelPreviewParameterProvider base.
 */
package com.seldavan.enecoapp.ui.components.ribbon

import com.seldavan.enecoapp.shared.common.ui.design.component.RibbonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.RibbonDefinitionPreview
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

class RibbonPreviewProvider :
    MultiLabelPreviewParameterProvider<RibbonDefinition<VoidEvent>>(RibbonDefinitionPreview())
