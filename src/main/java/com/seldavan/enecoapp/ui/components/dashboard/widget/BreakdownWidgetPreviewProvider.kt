/*
 * Supplies the widget definitions built by BreakdownWidgetDefinitionPreview as preview parameters,
 * typed with VoidEvent, through the shared multi-label preview parameter provider.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BreakdownWidgetDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

class BreakdownWidgetPreviewProvider : MultiLabelPreviewParameterProvider<WidgetDefinition<VoidEvent>>(
    provider = BreakdownWidgetDefinitionPreview()
)
